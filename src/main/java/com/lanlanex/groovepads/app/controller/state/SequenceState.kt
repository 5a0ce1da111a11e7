package com.lanlanex.groovepads.app.controller.state

import app.controller.state.ControllerState
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Saved sequencer state: every pattern of the 24 channels (24 x 16 x 64 values) and the pattern
 * each channel has selected.
 */
@Entity
class SequenceState(
    @Id var id: Long = 0,
    var allPatterns: Array<Array<FloatArray>>,
    var currentPatterns: IntArray,
    var version: String? = null
) : ControllerState()
