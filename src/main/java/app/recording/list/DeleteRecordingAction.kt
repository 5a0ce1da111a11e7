package app.recording.list

import android.util.Log
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity
import com.lanlanex.groovepads.domain.Recording

class DeleteRecordingAction(
    val activity: RecordingsActivity,
    val recording: Recording,
    val fileName: String) : () -> Unit {
    /**
     * A failed delete is only logged. The list refresh and the snackbar still follow.
     */
    override fun invoke() {
        val file = recording.file
        if (!file.delete()) {
            Log.e(RecordingsActivity::class.java.simpleName, "Cannot remove file: " + file.absolutePath)
        }

        with(activity) {
            // Handle UI changes.
            recordingsAdapter.notifyDataSetChanged()

            // The list is redrawn after the adapter is told the data changed.
            recordingsView.invalidate()

            // Show a snackbar.
            snackbarFactory.showSnackbar(getContainerView(), "Recording '$fileName' deleted!")
        }
    }
}
