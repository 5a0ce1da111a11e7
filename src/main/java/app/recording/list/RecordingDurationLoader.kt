/*
 * Reads a recording file's duration from its media metadata, formats it with TimeFormatter, and
 * posts the text to the view holder on the main thread, so the view is updated on the UI thread
 * wherever load runs.
 */
package app.recording.list

import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import app.dimensions.TimeFormatter
import com.lanlanex.groovepads.domain.Recording

class RecordingDurationLoader(
    private val recording: Recording,
    private val holder: RecordingViewHolder,
) {

    fun load() {
        val retriever = MediaMetadataRetriever().apply {
            setDataSource(recording.file.absolutePath)
        }
        // The metadata value is a string holding milliseconds, so it is parsed to Int before
        // formatting.
        val time = retriever
            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            .toInt()
            .let(TimeFormatter::formatDuration)

        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                holder.duration.text = time
            }
        })

        // Release comes after the post, which is fine because the runnable captures only the
        // formatted string.
        retriever.release()
    }
}
