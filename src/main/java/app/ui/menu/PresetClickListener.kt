/*
 * Opens PresetsActivity for the clicked preset, passing its gpID under the presetID extra, then
 * closes the main menu drawer.
 */
package app.ui.menu

import android.content.Intent
import android.view.View
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.activity.presets.PresetsActivity
import com.lanlanex.groovepads.domain.Preset
import s0.v.AppHelpers

/**
 * Each listener is bound to one preset; the screen supplies both the activity to launch from and
 * the drawer to close.
 */
class PresetClickListener(
        private val screen: MainMenuManager,
        private val preset: Preset
) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(
                screen.activity,
                PresetsActivity::class.java
        )
        intent.putExtra("presetID", preset.gpID)
        screen.activity.startActivity(intent)
        // Closes the drawer after the new activity is started, using the build's animation flag.
        AppHelpers.closeDrawer(screen.mainMenuDrawer, BuildConfig.ANIMATIONS_ENABLED)
    }


}
