/*
 * Switches the main screen to pads mode whenever the pads tab button changes state, whether it
 * became checked or unchecked.
 */
package app.main.pager

import app.lifecycle.ViewMode
import com.lanlanex.groovepads.activity.main.MainActivity
import com.lanlanex.groovepads.activity.main.state
import com.lanlanex.groovepads.ui.component.common.ImageButton

class PadsTabClickListener(private val activity: MainActivity) : ImageButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: ImageButton, isChecked: Boolean) {
        MainActivity
            .getPadsControllerOf(activity)
            .onModeSwitch()

        // The activity's view and the state kept by uiStateManager are both set, so they agree.
        activity.setViewMode(ViewMode.PADS)
        activity
            .uiStateManager
            .state
            .viewMode = ViewMode.PADS
    }
}
