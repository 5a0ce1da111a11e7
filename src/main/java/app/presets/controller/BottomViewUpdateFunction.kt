package app.presets.controller

import com.lanlanex.groovepads.activity.presets.controller.BottomController
import com.lanlanex.groovepads.domain.Preset

/**
 * Function that updates the bottom controller's views for the current preset.
 *
 */
class BottomViewUpdateFunction(val controller: BottomController) : (Preset) -> Unit {
    override fun invoke(currentPreset: Preset) {
        // Refreshes the bottom buttons for whichever preset is current.
        controller.updateViews(currentPreset)
    }
}
