/*
 * Holds sequencer measurements. The fixed sizes are computed once, when the object is built.
 * offset, stepWidth and stepHeight are getters, so each access reads Dimensions.instance.sequencer
 * again and reflects its current values.
 */
package app.ui.dimens

import app.dimensions.Dimensions

class SequencerDimensions2 {
    val maxSteps = 1000
    val leftWidth = 60.dpf()
    val panelWidth = 212.dpf()
    val panelHeight = 128.dpf()
    val labelHeight = 68.dpf()
    val strokeWidth = 2.dpf()
    val iconSize = 40.dpf()
    val smallIconSize = 32.dpf()
    val thumbSize = 60.dpf()
    val buttonSize = 60.dpf()
    val trackWidth = 60.dpf()
    val trackHeight = 60.dpf()
    val gapSize = 20.dpf()
    val scaleFactor = 0.5f
    val maxSize =
        100.dpf()

    /**
     * The margin around a pattern preview, and the gaps between its cells across and down.
     */
    val offset get() = Dimensions.instance.sequencer.patternPreviewInnerOffset
    /**
     * stepWidth and stepHeight both read patternVerticalSpace, so each step is square, with the
     * value converted to Float.
     */
    val stepWidth get() = Dimensions.instance.sequencer.patternVerticalSpace.toFloat()
    val stepHeight get() = Dimensions.instance.sequencer.patternVerticalSpace.toFloat()
}
