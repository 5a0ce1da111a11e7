package com.lanlanex.groovepads.fragment.songcontrol

import com.lanlanex.groovepads.ui.component.common.setOnCheckedChangeListener
import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import android.widget.Toast
import app.controller.RecordController
import app.controller.SongController
import app.dimensions.Timings
import com.lanlanex.groovepads.R
import com.lanlanex.groovepads.common.dialog.DialogFactory
import com.lanlanex.groovepads.core.callback.TextLayoutCallback
import com.lanlanex.groovepads.framework.activity.GrooveActivity

// The song control reads these under the names below.

fun SongController.setSongMode(songMode: Boolean) = songMode(songMode)

fun RecordController.setRecordingStarted(started: Boolean) {
    recordingStarted = started
}

/**
 * Returns the receiver itself, so a caller writing Timings.instance.getInstance() gets that same
 * object.
 */
fun Timings.getInstance() = this

val GrooveActivity.adsBannerLayout get() = adsBannerLayout()

class AttachFailedException(message: String) : RuntimeException(message)

/**
 * Asks for the name of the recording just stopped. Save hands a changed name to [callback]
 * unless [nameTaken] says another recording has it; Delete runs [onDelete].
 */
fun DialogFactory.showRecordingDialog(
    activity: Activity,
    callback: TextLayoutCallback<String>,
    onDelete: Runnable,
    name: String,
    nameTaken: (String) -> Boolean
): AlertDialog {
    val field = EditText(activity).apply {
        setSingleLine()
        setText(name)
        // The caret starts after the prefilled name.
        setSelection(name.length)
    }
    // Not cancelable: back and outside touches do nothing, so the dialog closes only through Save
    // or Delete.
    return AlertDialog.Builder(activity)
        .setTitle(R.string.recording_dialog_title)
        .setView(field)
        .setCancelable(false)
        .setPositiveButton(R.string.recording_dialog_save) { _, _ ->
            val newName = field.text.toString().trim()
            // The name is trimmed first; an empty or unchanged name makes Save close the dialog
            // without calling back.
            if (newName.isNotEmpty() && newName != name) {
                if (nameTaken(newName)) {
                    // A taken name only shows a toast; the dialog still closes and the callback is
                    // not called.
                    Toast.makeText(activity, R.string.recording_dialog_name_taken, Toast.LENGTH_SHORT).show()
                } else {
                    callback.onResult(newName)
                }
            }
        }
        .setNegativeButton(R.string.recording_dialog_delete) { _, _ -> onDelete.run() }
        .show()
}

fun com.lanlanex.groovepads.ui.component.common.ImageButton.setOnCheckedChangeListener(
    listener: com.lanlanex.groovepads.ui.component.common.ImageButton.OnCheckedChangeListener
) {
    onCheckedChangeListener = listener
}

/** The blur behind the song control fades in over the usual fade time. */
val Timings.blurAnimationDuration: Int get() = animations.fadeDuration.toInt()
