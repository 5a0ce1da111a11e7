/*
 * Gives the PD state, mixer and song controllers the call names the application uses. Each one
 * forwards to a single member of its controller.
 */
package com.lanlanex.groovepads.app

import app.controller.MixerController
import app.controller.SongController
import app.controller.mixer.MixerChannelController
import app.pd.PdStateController

/** A controller's reset is its resetEffects hook (SequenceController has its own reset). */
fun PdStateController<*, *>.reset() = resetEffects()

val MixerController.mixes: List<MixerChannelController>
    get() = channels

/**
 * The value is stored as given and is not clamped here.
 */
fun MixerChannelController.setVolume(volume: Float) {
    this.volume = volume
}

fun MixerChannelController.setPan(pan: Float) {
    this.pan = pan
}

fun SongController.setSongMode(songMode: Boolean) = songMode(songMode)

fun SongController.setRecord(record: Boolean) = record(record)
