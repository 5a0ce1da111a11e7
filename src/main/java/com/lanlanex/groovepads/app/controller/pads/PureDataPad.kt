package com.lanlanex.groovepads.app.controller.pads

import app.controller.pads.SequencePlayerController

/**
 * A pad's Pure Data player under the name the sequencer screen uses.
 */
typealias PureDataPad = SequencePlayerController

/**
 * Whether the pad's sequence loops once triggered; updateMode applies a change to the engine.
 */
var PureDataPad.isTriggered: Boolean
    get() = triggered
    set(value) {
        // This writes triggered; a change reaches the engine through updateMode.
        triggered = value
    }
