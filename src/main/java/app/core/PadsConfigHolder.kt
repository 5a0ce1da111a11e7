/*
 * Holds one replaceable UIState, which starts out in ViewMode.PADS.
 */
package app.core

import app.lifecycle.UIState
import app.lifecycle.ViewMode

class PadsConfigHolder() {
    var pads: UIState = UIState(ViewMode.PADS)
}
