package com.lanlanex.groovepads.fragment.xy

/**
 * Only assigns the property; any redraw depends on its setter.
 */
fun XYPadView.setHoldState(holdState: XYPadView.HoldState) {
    this.holdState = holdState
}
