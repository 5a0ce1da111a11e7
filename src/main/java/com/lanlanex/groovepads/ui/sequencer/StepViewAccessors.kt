package com.lanlanex.groovepads.ui.sequencer

import app.dimensions.StepMode

// StepView's properties in the call form the sequencer and pattern screens use.

fun StepView.setFirstBeat(firstBeat: Boolean) {
    this.firstBeat = firstBeat
}

fun StepView.setColor(color: Int) {
    this.color = color
}

@JvmName("highlightStep")
fun StepView.setHighlight(highlight: Boolean) {
    isHighlight = highlight
}

var StepView.highlight: Boolean
    get() = isHighlight
    set(value) {
        isHighlight = value
    }

fun StepView.setToggleMode(mode: StepMode) {
    toggleMode = mode
}

/**
 * The mode a tap switches to (the toggleMode getter reports the opposite of the shown state).
 */
fun StepView.getToggleMode(): StepMode = toggleMode

fun StepView.toggledMode(): StepMode = toggleMode

/**
 * The metronome marks the playing line by highlighting its steps.
 */
fun StepView.active(): Boolean = isHighlight

fun StepView.setActive(active: Boolean) {
    isHighlight = active
}
