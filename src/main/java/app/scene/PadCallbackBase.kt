package app.scene

import com.lanlanex.groovepads.fragment.pads.PadsFragment
import com.lanlanex.groovepads.ui.pad.PadButton

/**
 * Holds only the fragment; no callback methods are overridden here.
 */
class PadCallbackBase : PadButton.Callback {
    val fragment: PadsFragment;

    constructor(fragment: PadsFragment) : super() {
        this.fragment = fragment
    }
}
