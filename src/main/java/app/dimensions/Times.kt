package app.dimensions

import app.dimensions.time.AnimationsTimes

object Timings {
    val instance get() = this

    /**
     * Lazy so AnimationsTimes is built only on first access.
     */
    val animations by lazy { AnimationsTimes() }

    /** fade of a pressed pad, in ms */
    val animationDuration = 300f
    val padAnimationDuration = animationDuration
    val duration get() = animations.duration
}
