package app.dimensions

import app.dimensions.time.AnimationsTimes

object Times {
    /**
     * Lazy so AnimationsTimes is built only on first access.
     */
    val animations by lazy { AnimationsTimes() }
}
