package com.lanlanex.groovepads.fragment.pads

import com.lanlanex.groovepads.framework.animation.Choreographer
import com.lanlanex.groovepads.framework.lifecycle.LifecycleWithPDOwner
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.pad.PadButton

/** Ties the choreographer's frames to the owner's lifecycle. */
fun Choreographer.attach(owner: LifecycleWithPDOwner) = create(owner)

fun SceneManager.setPlaying(padButton: PadButton, play: Boolean) = updatePadButtonListener(padButton, play)

/** The pad the step sequencer opens with. */
var app.controller.SequenceController.selectedSoundIndex: Int
    get() = selectedPad
    set(value) { selectedPad = value }

// The pads screen reads a pad's sequence state under these names: a sequence pad is armed, and
// it plays once it is also triggered.

var app.controller.pads.SequencePlayerController.isSequence: Boolean
    get() = armed
    set(value) { armed = value }

/**
 * The setter writes triggered while the getter asks isPlaying(), so a value set here may not read
 * back unchanged.
 */
var app.controller.pads.SequencePlayerController.isPlaying: Boolean
    get() = isPlaying()
    set(value) { triggered = value }

fun app.controller.pads.SequencePlayerController.hasSequence(): Boolean = isArmed

/** Sends the play mode that follows from the new armed/triggered state to the engine. */
fun app.controller.pads.SequencePlayerController.notifyChanged() = updateMode()

/** A loop switched off stops its sound, whatever the pad's mode. */
fun app.controller.pads.SequencePlayerController.refreshLoop() {
    // The stop is forced so it goes through in any mode; a loop still playing is left alone.
    if (!isPlaying()) sendStop(force = true)
}

/**
 * A pad's index is its channel.
 */
val app.controller.pads.SequencePlayerController.index: Int get() = channel
