package com.lanlanex.groovepads.view.sequencer

import app.dimensions.Dimensions
import app.ui.dimens.SequencerDimensions2

// Sizes of the sequencer screen that SequencerActivityView reads from Dimensions.getSequencer2(),
// made of the sequencer dimensions (Dimensions.sequencer) they stand for.

/** The patterns list at the top: one row of square pattern previews. */
internal val SequencerDimensions2.patternsHeight: Int
    get() = Dimensions.sequencer.patternSize

/** The first guideline, where the button bar starts: right below the patterns list. */
internal val SequencerDimensions2.barGuidelineBegin: Int
    get() = Dimensions.sequencer.firstGuideline

/** The second guideline, where the steps start: one second-bar height below the first. */
internal val SequencerDimensions2.stepsGuidelineBegin: Int
    get() = barGuidelineBegin + Dimensions.secondBarHeight

/** The previous and next pattern buttons are square, as tall as the pattern label. */
internal val SequencerDimensions2.patternControlButtonWidth: Int
    get() = Dimensions.sequencer.patternButtonHeight

internal val SequencerDimensions2.patternControlButtonHeight: Int
    get() = Dimensions.sequencer.patternButtonHeight

/** The pattern label is as wide as "PATTERNXXXX" in its text size. */
internal val SequencerDimensions2.patternTextSwitcherWidth: Int
    get() = Dimensions.sequencer.patternTextWidth

internal val SequencerDimensions2.patternTextSwitcherHeight: Int
    get() = Dimensions.sequencer.patternTextHeight
