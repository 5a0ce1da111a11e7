/*
 * When the all-presets toggle changes, sets the favourites toggle to the opposite state, and
 * reports ALL to the target only when checked.
 */
package app.presets.controller

import com.lanlanex.groovepads.ui.component.common.ImageButton

class AllFilterListener(val filterButtons: PresetFilterButtons, val target: TopModeCallback) : ImageButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: ImageButton, checked: Boolean) {
        filterButtons.favouritePresetsButton.notifyListener(!checked, false)
        if(checked) {
            target.onTopModeChanged(PresetFilterMode.ALL)
        }
    }
}
