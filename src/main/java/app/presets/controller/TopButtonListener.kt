/*
 * Refreshes the top filter buttons whenever the favourite button's checked state changes;
 * isChecked itself is ignored.
 */
package app.presets.controller

import com.lanlanex.groovepads.ui.component.common.ImageButton

class TopButtonListener (val owner: PresetsViewController) : ImageButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: ImageButton, isChecked: Boolean) {
        owner.topController.updateButtons()
    }
}
