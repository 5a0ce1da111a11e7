package app.presets.controller

import com.lanlanex.groovepads.ui.component.common.ImageButton

class FavouriteFilterListener(val presenter: PresetFilterButtons, val target: PresetLoadCallback) : ImageButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: ImageButton, checked: Boolean) {
        // Mirrors AllFilterListener: checking favourites unchecks the all button.
        presenter.allPresetsButton.notifyListener(!checked, false)
        // Only a check switches mode, so the unchecked side of the pair does not fire a second
        // mode change.
        if(checked) {
            (target as TopModeListener).onTopModeChanged(PresetFilterMode.FAVOURITE)
        }
    }
}
