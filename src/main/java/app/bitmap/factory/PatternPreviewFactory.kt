package app.bitmap.factory

/** The per-(pattern, pad) preview cache, under the name the pattern preview cells use. */
typealias PatternPreviewFactory = SequencerPreviewPatternFactory
