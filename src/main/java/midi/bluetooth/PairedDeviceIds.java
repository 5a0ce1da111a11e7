/*
 * Exposes two view ids from R as final constants, assigned once when the class is first loaded.
 */
package midi.bluetooth;

import com.lanlanex.groovepads.R;

public final class PairedDeviceIds {
    public static final int paired_devices;
    public static final int title_paired_devices;

    static {
        paired_devices = R.id.paired_devices;
        title_paired_devices = R.id.title_paired_devices;
    }
}
