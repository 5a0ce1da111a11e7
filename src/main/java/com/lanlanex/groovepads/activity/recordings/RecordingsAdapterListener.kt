package com.lanlanex.groovepads.activity.recordings

import app.recording.list.RecordingsRecyclerViewAdapter
import android.content.Intent
import android.net.Uri
import app.recording.list.DeleteRecordingAction
import app.recording.list.RecordingViewHolder

/**
 * Receives adapter callbacks for the recordings list, holding this activity.
 */
class RecordingsAdapterListener(private val activity: RecordingsActivity) : RecordingsRecyclerViewAdapter.Listener {

    /** A tapped row is selected and played. */
    override fun onItemClicked(holder: RecordingViewHolder) {
        activity.selectRecording(holder)
    }

    /** The recording's file is removed; the list reads the folder again. */
    override fun onDeleteButtonClicked(holder: RecordingViewHolder) {
        val recording = activity.recordingsAdapter.getRecording(holder)
        DeleteRecordingAction(activity, recording, recording.name()).invoke()
    }

    /** Offers the recording's WAV file to the apps that take one. */
    override fun onShareButtonClicked(holder: RecordingViewHolder) {
        val recording = activity.recordingsAdapter.getRecording(holder)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "audio/wav"
            putExtra(Intent.EXTRA_STREAM, Uri.fromFile(recording.file))
            putExtra(Intent.EXTRA_SUBJECT, recording.name())
        }
        activity.startActivity(Intent.createChooser(intent, recording.name()))
    }
}
