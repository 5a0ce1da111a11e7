/*
 * Wraps a single AudioPlay value, START or STOP, as config.
 */
package app.activity.config

import app.activity.config.audio.AudioPlay

data class AudioConfig(var play: AudioPlay)
