package app.playback

/**
 * The presets screen's ad slots that have a unit id, numbered as unnamed.PresetsAdLoader numbers
 * its variants.
 */
object AdvTypes {
    /**
     * These values must match the loader's variant numbers, or slots get the wrong ids.
     */
    const val BANNER = 0
    const val REWARDED = 1
}

/** The presets screen's unit id loader: unnamed.PresetsAdLoader. */
typealias PresetsAdLoader = unnamed.PresetsAdLoader
