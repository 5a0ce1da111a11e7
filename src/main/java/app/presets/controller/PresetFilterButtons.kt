/*
 * Keeps the all and favourite filter buttons consistent with whether any favourite presets are
 * stored.
 */
package app.presets.controller

import app.controller.PresetsController
import com.lanlanex.groovepads.ui.component.common.ImageButton

class PresetFilterButtons(
        val allPresetsButton: ImageButton,
        val favouritePresetsButton: ImageButton,
        private val presetsController: PresetsController) {

    fun updateButtons() {

        val hasAnyFavourites = presetsController.favouritePresetBox.count() > 0
        // If the favourites filter is on but none remain, the all-presets button is checked and
        // its listener notified before the favourites button is disabled.
        if (!hasAnyFavourites && favouritePresetsButton.isChecked())
            allPresetsButton.notifyListener(notify = true, setChecked = true)

        favouritePresetsButton.isEnabled = hasAnyFavourites

    }
}
