package app.controller

/**
 * The pads' sounds, under the getter name the pattern editor calls.
 */
fun PadController.getSounds() = sounds
