/*
 * Holds crash-screen settings as public mutable fields with defaults, and static helpers that each
 * assign one field on the given instance and return the value just stored. Being Serializable, an
 * instance can go through Java serialization.
 */
package app.crash.config;

import android.app.Activity;

import java.io.Serializable;

public class CrashConfig implements Serializable {
    public int backgroundMode = 1;
    public boolean enabled = true;
    public boolean showErrorDetails = true;
    public boolean showRestartButton = true;
    public boolean logErrorOnRestart = true;
    public boolean trackActivities = false;
    /**
     * Milliseconds, so the default 3000 is three seconds.
     */
    public int minTimeBetweenCrashesMs = 3000;
    public Integer errorDrawable = null;
    public Class<? extends Activity> errorActivityClass = null;
    public Class<? extends Activity> restartActivityClass = null;

    public void init() {

    }

    /**
     * Each setter returns its argument, so a call can sit inside an expression; a null instance
     * throws NullPointerException.
     */
    public static int setBackgroundMode(CrashConfig instance, int backgroundMode) {
        return instance.backgroundMode = backgroundMode;
    }

    public static boolean setTrackActivities(CrashConfig instance, boolean trackActivities) {
        return instance.trackActivities = trackActivities;
    }

    public static boolean setEnabled(CrashConfig instance, boolean enabled) {
        return instance.enabled = enabled;
    }

    public static int setMinTimeBetweenCrashesMs(CrashConfig instance, int millis) {
        return instance.minTimeBetweenCrashesMs = millis;
    }

    public static Class setErrorActivityClass(CrashConfig instance, Class clazz) {
        return instance.errorActivityClass = clazz;
    }
}
