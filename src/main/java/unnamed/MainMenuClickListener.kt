/*
 * Handles clicks on main-screen controls, with kind choosing the action. Kind 0 refreshes the main
 * views. Kind 1 shows a random preset in the drawer header and opens the drawer. Kind 2 saves the
 * lightshow toggle into preferences. Any other kind throws NullPointerException. Only kind and the
 * activity are held, so each click reads current state from the activity.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.lanlanex.groovepads.BuildConfig
import app.dimensions.Dimensions
import app.ui.menu.PresetClickListener
import app.ui.menu.extractPresetsList
import app.ui.menu.load
import app.shared.core.menu.openDrawerAnimate
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.domain.Preset
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.dimensions.getSecondBarCornerRadius

class MainMenuClickListener(
    val kind: Int,
    val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            MainActivity.refreshMainViews(activity)
            return
        }
        if (kind != 1) {
            // Saves the state of the lightshow checkbox
            if (kind != 2) throw NullPointerException()
            val preferenceStore = activity.preferenceStore
            // The checked state is read at click time, so the stored value matches what the user
            // just set. apply() writes it asynchronously.
            val isChecked: Boolean = activity.lightShowToggleButton.isChecked
            preferenceStore.preferences.edit().putBoolean(
                preferenceStore.lightshowEnabledKey,
                isChecked
            ).apply()
            return
        }

        // When the drawer is closed, the menu header shows a random preset and the drawer is opened.
        val mainMenuManager = activity.mainMenuManager
        // Returns without reloading the header when drawer.isDrawerOpen() is true.
        if (mainMenuManager.drawer.isDrawerOpen()) return
        val presetsImageView =
            mainMenuManager.drawer.header.findViewById<ImageView>(R.id.main_menu_header_preset_image)
        val presetsList: List<Preset> =
            mainMenuManager.presetsController.extractPresetsList()
        // random() throws NoSuchElementException on an empty list, so at least one preset must
        // exist here.
        val currentPreset: Preset = presetsList.random()
        // The corner radius is truncated to Int, and the margin is 0.
        mainMenuManager.presetImageLoader.load(
            mainMenuManager.context,
            currentPreset
        ).apply(
            RequestOptions.bitmapTransform(
                RoundedCornersTransformation(
                    Dimensions.instance.getSecondBarCornerRadius().toInt(),
                    0
                )
            )
        ).into(presetsImageView)
        // The header listener is replaced on each opening, so a header tap acts on the preset just
        // shown.
        mainMenuManager.drawer.header.setOnClickListener(PresetClickListener(mainMenuManager, currentPreset))
        // The drawer opens with animation only when BuildConfig.ANIMATIONS_ENABLED is true.
        mainMenuManager.drawer.openDrawerAnimate(BuildConfig.ANIMATIONS_ENABLED)
    }
}
