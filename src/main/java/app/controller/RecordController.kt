/*
 * Manages WAV recordings kept in a "recordings" folder under the app's files directory. It can
 * list them newest first, check whether a name is already taken, and rename the recording found at
 * recordingPath. All three build the same folder path through getRecordingsDir. Recording start
 * and stop go through the toggle property, which carries separate on and off symbols.
 */
package app.controller

import app.pd.PdDelegate
import app.pd.property.PureDataToggleProperty
import app.pd.send.SendSymbol
import android.app.Application
import com.lanlanex.groovepads.domain.Recording
import org.jetbrains.anko.AnkoLogger
import org.koin.core.KoinComponent
import java.io.File

class RecordController(val application: Application) : PdDelegate(), KoinComponent, AnkoLogger {
    // Orders recordings newest first
    object RecordingComparator : Comparator<Recording> {
        override fun compare(item1: Recording?, item2: Recording?): Int {
            return when {
                // Equal timestamps compare as equal. Both items are
                // asserted non-null, so a null entry throws.
                item1!!.file.lastModified() < item2!!.file.lastModified() -> 1
                // Timestamps are in milliseconds, so two files saved within the same millisecond
                // keep their listing order relative to each other.
                item1.file.lastModified() == item2.file.lastModified() -> 0
                else -> -1
            }
        }
    }

    var recordingStarted by
            PureDataToggleProperty(pdSymbolTurnOn = "song-recorder-start", pdSymbolTurnOff = "song-recorder-stop")
    val symbolDispatcher = SendSymbol()

    var recordingName: String? = null
    var recordingPath: String? = null

    /**
     * Example: a filesDir of /data/files gives /data/files/recordings. The folder is created, with
     * any missing parents, on first use. Null comes back only when it is missing and cannot be
     * created.
     */
    fun getRecordingsDir(filesDir: File): File? {
        val recordingsDir = File("${filesDir.absolutePath}/recordings")

        if (!recordingsDir.exists()) {
            if (!recordingsDir.mkdirs()) {
                return null
            }
        }

        return recordingsDir
    }

    fun recordingAlreadyExists(name: String): Boolean {
        // The !! throws if the folder cannot be created. The name "take1" is checked as
        // recordings/take1.wav.
        val recordingsDir = getRecordingsDir(application.filesDir.absoluteFile)!!
        val recordingDestination = StringBuilder()
            .append(recordingsDir.absolutePath)
            .append("/")
            .append(name)
            .append(".wav")
            .toString()

        return File(recordingDestination).exists()
    }

    fun getRecordings(): List<Recording> {
        val recordings = mutableListOf<Recording>()
        val recordingsDir = getRecordingsDir(application.filesDir.absoluteFile)

        // If the folder is unavailable, an empty list is returned instead of throwing.
        if (recordingsDir != null) {
            recordingsDir
                    .listFiles(WavFileFilter)
                    .forEach { file ->
                        recordings.add(Recording(file.absoluteFile))
                    }
        }

        recordings.sortWith(RecordingComparator)

        return recordings
    }


    /**
     * recordingPath must be set before calling, or the !! throws. The new name gets the same
     * folder and .wav suffix as recordingAlreadyExists.
     */
    fun changeRecordingName(name: String) {
        val file = File(recordingPath!!)
        val recordingsDir = getRecordingsDir(application.filesDir.absoluteFile)!!
        val renamedRecording = StringBuilder()
                .append(recordingsDir.absolutePath)
                .append("/")
                .append(name)
                .append(".wav")
                .toString()

        file.renameTo(File(renamedRecording))
    }
}
