package app.presets.controller

import com.lanlanex.groovepads.ui.component.common.ImageButton

class AllFilterListener(val presenter: PresetFilterButtons, val target: PresetLoadCallback) : ImageButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: ImageButton, checked: Boolean) {
        // Keeps the two filter buttons mutually exclusive; the false second argument is passed on
        // every call.
        presenter.favouritePresetsButton.notifyListener(!checked, false)
        if(checked) {
            (target as TopModeListener).onTopModeChanged(PresetFilterMode.ALL)
        }
    }
}
