package app.sequencer

import app.controller.SequenceController
import app.controller.sequence.SequencePattern
import app.dimensions.pad.PadItem

/**
 * The 64 steps of a pad's pattern.
 */
fun SequencePattern.steps() = pattern

/**
 * The steps of the selected pad's current pattern.
 */
fun SequenceController.currentSequence(): FloatArray =
    padPatterns[patternOf(selectedPad) * 24 + selectedPad].pattern.values

/**
 * The pad the sequencer screen edits.
 */
val SequenceController.currentPad get() = selectedPad

/**
 * padPatterns is indexed as patternOf(pad) * 24 + pad, as in currentSequence: pattern 2 of pad 5
 * is entry 53.
 */
fun SequenceController.getPattern(pad: Int) = patternOf(pad)

/**
 * Sends the selected pad's chosen pattern to the engine again, so it plays what the screen shows.
 */
fun SequenceController.refreshSequence() {
    // Only the selected pad's index is published; other pads keep what they last sent.
    patternIndices[selectedPad].publishIndex()
}

/**
 * The steps a pattern plays, and that the timeline progress counts per song part.
 */
@Suppress("unused")
fun SequenceController.getSequenceLength() = 16

/**
 * A pad style's fill colour.
 */
fun PadItem.color() = color

/**
 * Marks the pattern slot that the selected pad plays: it is drawn undimmed, the others dimmed.
 */
fun app.ui.pattern.PatternPreviewView.setChosen(chosen: Boolean) = highlight(chosen)
