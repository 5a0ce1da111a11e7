package midi.bluetooth;

/**
 * Assigned in a static block, so these aren't compile-time constants or switch labels.
 */
public final class PairedDeviceIds {
    public static final int paired_devices;
    public static final int title_paired_devices;

    static {
        paired_devices = 2131362316;
        title_paired_devices = 2131362533;
    }
}
