/*
 * Exposes two layout resource ids from R as final constants, assigned once in the static
 * initializer.
 */
package midi.bluetooth;

import com.lanlanex.groovepads.R;

public final class DeviceListIds {
    public static final int device_list;
    public static final int device_name;

    static {
        device_list = R.layout.device_list;
        device_name = R.layout.device_name;
    }
}
