package app.dimensions.time

/**
 * Animation and polling times in milliseconds.
 */
class AnimationsTimes {
    /** light show: fading the pads dark and back */
    val fadeDuration = 300L
    /** light show: one step of the animation */
    val stepDuration = 100L
    /** light show: wait after the last pad is released */
    val delayDuration = 500L
    /** fade of the presets list */
    val duration = 300L
    /** pause between two frames of the metronome highlight (about 60 per second) */
    val frameDelay = 16L
    /** pause between two reads of a recording's playback progress */
    val animationsDelegate = 100L
    /** presets carousel: sliding from one card to the next */
    val itemTransitionTimeMillis = 150
}
