package app.ui.dimens

import androidx.constraintlayout.widget.ConstraintSet
import app.dimensions.Dimensions
import app.text.layout.Size

class PatternEditorDimensions() {
    /**
     * Computed once at construction from the shared screen metrics.
     */
    val sequencerHeight =  ( Dimensions.instance.screenHeight - Dimensions.instance.secondBarHeight  - Dimensions.instance.topBarHeight)
    // Labels take 1/13 of the sequencer height, the patterns the other 12/13
    val labelsWidth = (sequencerHeight * 0.07692308f).toInt()
    /**
     * Rounded down separately from labelsWidth, so the two may sum to one less than
     * sequencerHeight.
     */
    val patternsSequencerPart = (sequencerHeight * 0.923077f).toInt()
    val labelsRoundCoeff = 6f
    // The song control's rows are packed chains (see unnamed.SongControlConstraintsLambda).
    @JvmField val chainStyle = ConstraintSet.CHAIN_PACKED
    val timelineHeight = 112.dpf()
    val secondGuidelineBegin = 112 .dpf()
    val firstGuidelineBegin = 60 .dpf()
    val timelineMarginStart =  labelsWidth + firstGuidelineBegin
    val stepSize : Size by lazy {
      // Twelve square steps fill the pattern part; integer division drops any remainder.
      val side =  patternsSequencerPart / 12
      Size(side, side)
    }


}
