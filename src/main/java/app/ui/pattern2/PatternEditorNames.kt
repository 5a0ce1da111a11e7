package app.ui.pattern2

import app.ui.dimens.PatternEditorDimensions

// The pattern screen's layout reads the pattern editor's sizes under the names below. Between the
// button row and the banner the sequencer height holds 13 step units: one for the step ruler and
// twelve for the grid's pad rows; the labels column is one unit wide.

/** The step ruler's height: the unit of the sequencer height that the grid leaves. */
val PatternEditorDimensions.rulerHeight: Int
    get() = sequencerHeight - patternsSequencerPart

/** The grid and the labels start right under the step ruler. */
val PatternEditorDimensions.gridGuidelineBegin: Int
    get() = firstGuidelineBegin + rulerHeight

/** The step ruler starts where the grid's columns do, after the labels column. */
val PatternEditorDimensions.rulerMarginStart: Int
    get() = labelsWidth

/** Twelve pad rows of one step each. */
val PatternEditorDimensions.gridHeight: Int
    get() = patternsSequencerPart
