/*
 * When the favourites toggle changes, sets the all-presets toggle to the opposite state, and
 * reports FAVOURITE to the target only when checked.
 */
package app.presets.controller

import com.lanlanex.groovepads.ui.component.common.ImageButton

class FavouriteFilterListener(val filterButtons: PresetFilterButtons, val target: TopModeCallback) : ImageButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: ImageButton, checked: Boolean) {
        filterButtons.allPresetsButton.notifyListener(!checked, false)
        if(checked) {
            target.onTopModeChanged(PresetFilterMode.FAVOURITE)
        }
    }
}
