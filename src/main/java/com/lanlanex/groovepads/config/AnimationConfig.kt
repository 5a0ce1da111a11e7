package com.lanlanex.groovepads.config

import app.dimensions.Timings
import app.dimensions.time.AnimationsTimes

/** The app's animation times, as the presets screen asks for them: Timings.animations. */
object AnimationConfig {
    /**
     * The value is read from Timings on every call; nothing is cached here.
     */
    fun instance(): AnimationsTimes = Timings.animations
}
