package app.scene

import com.lanlanex.groovepads.fragment.pads.PadsFragment
import com.lanlanex.groovepads.ui.pad.PadButton

/**
 * Tells the fragment of each press, which starts the next light show from the pad.
 */
class PadCallbackBase : PadButton.Callback {
    val fragment: PadsFragment;

    constructor(fragment: PadsFragment) : super() {
        this.fragment = fragment
    }

    override fun onPadPressed(padButton: PadButton) {
        fragment.startLightShow(padButton)
    }
}
