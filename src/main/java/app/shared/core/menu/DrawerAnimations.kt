package app.shared.core.menu

import com.mikepenz.materialdrawer.Drawer

/** Opens the drawer's slider, animated only when the build allows animations. */
fun Drawer.openDrawerAnimate(animate: Boolean) {
    // The slider view is opened directly; with animate false it appears at once.
    drawerLayout.openDrawer(slider, animate)
}
