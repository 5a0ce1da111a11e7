package midi.bluetooth;

/**
 * Assigned in a static block, so these aren't compile-time constants or switch labels.
 */
public final class DeviceListIds {
    public static final int device_list;
    public static final int device_name;

    static {
        device_list = 2131558450;
        device_name = 2131558451;
    }
}
