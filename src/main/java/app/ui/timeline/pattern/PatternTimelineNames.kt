package app.ui.timeline.pattern

import app.controller.SongController
import app.ui.dimens.ComposerDimensions
import org.koin.core.get

// The song timeline and its drop target read these under the names below.

/**
 * Side of a square song cell: the size of the pattern palette's cells, so a dropped pattern keeps
 * its size and the song's progress strip lines up under the cells.
 */
val ComposerDimensions.songCellSize: Int
    get() = patternsSize.height

/** The song the timeline shows; the app's one song controller. */
val PatternTimelineAdapter.songController: SongController
    get() = get()
