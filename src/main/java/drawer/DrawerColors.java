package drawer;

/**
 * The colour resources the drawer's default image placeholder is tinted with: MaterialDrawer's
 * accent and primary colours.
 */
public final class DrawerColors {
    public static final int accent = com.mikepenz.materialdrawer.R.color.accent;
    public static final int primary = com.mikepenz.materialdrawer.R.color.primary;

    private DrawerColors() {
    }
}
