package com.lanlanex.groovepads.activity.main

import com.lanlanex.groovepads.ui.component.common.ImageButton

// The main screen's views call these Kotlin properties in their Java form.

/** Shows the state without telling the checked-change listener (the view mode is being set). */
fun ImageButton.setChecked(checked: Boolean, animate: Boolean) = notifyListener(checked, false)

fun ImageButton.setCheckedText(text: String) {
    checkedText = text
}


/** The saved view mode of the main screen. */
val com.lanlanex.groovepads.app.manager.UIStateManager.state: app.lifecycle.UIState get() = pads

/**
 * The raw store that the light show key below is read from.
 */
val app.core.AppPreferences.sharedPreferences: android.content.SharedPreferences get() = preferences

/** The light show switch: the same setting the pads read before starting a show. */
val app.core.AppPreferences.prefLightsAreOn: String get() = lightshowEnabledKey

// Switching between the pads and composer pages: each pad's chosen pattern is sent again and the
// pads take the mode of the page shown.

val app.controller.SequenceController.padSequences: List<app.controller.sequence.SequenceIndex>
    get() = patternIndices

/**
 * Resends this pad's chosen pattern to the engine, as refreshSequence does for the selected pad.
 */
fun app.controller.sequence.SequenceIndex.syncWithPad() = publishIndex()

fun app.controller.pads.SequencePlayerController.showPadMode() = showPads()

/**
 * Called when the composer page is shown, just as showPadMode is for the pads page.
 */
fun app.controller.pads.SequencePlayerController.showComposerMode() = switchToSong()

/** A recording runs between the recorder's start and stop; setting false stops it. */
var app.controller.RecordController.isRecording: Boolean
    get() = recordingStarted
    set(value) { recordingStarted = value }
