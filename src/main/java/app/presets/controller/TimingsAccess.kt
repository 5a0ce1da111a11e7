package app.presets.controller

import app.dimensions.Timings
import app.dimensions.time.AnimationsTimes

/** Timings.animations, as the presets list fade reads it. */
fun Timings.getAnimations(): AnimationsTimes = animations

/** AnimationsTimes.duration, as the presets list fade reads it. */
fun AnimationsTimes.getDuration(): Long = duration
