/*
 * Holds boxed Boolean constants set in one static block: every Enabled field chains back to true
 * and every Disabled field back to false.
 */
package app.constants;

public final class Flags {

    public static final Boolean enabled;
    public static final Boolean initialEnabled;
    public static final Boolean primaryEnabled;
    public static final Boolean secondaryEnabled;
    public static final Boolean tertiaryEnabled;

    public static final Boolean disabled;
    public static final Boolean fallbackDisabled;
    public static final Boolean initialDisabled;
    public static final Boolean defaultDisabled;

    static {
        enabled = true;
        // Each field reads the one assigned just before it, so these assignments must stay in this
        // order to compile.
        initialEnabled = enabled;
        primaryEnabled = initialEnabled;
        secondaryEnabled = primaryEnabled;
        tertiaryEnabled = secondaryEnabled;

        disabled = false;
        fallbackDisabled = disabled;
        initialDisabled = fallbackDisabled;
        defaultDisabled = initialDisabled;
    }
}
