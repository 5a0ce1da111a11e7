package app.controller

/** The recording flag, under the names the screens and the lifecycle read it by. */
@set:JvmName("recordingStartedSet")
var RecordController.isRecordingStarted: Boolean
    get() = recordingStarted
    set(value) {
        recordingStarted = value
    }

var RecordController.isRecording: Boolean
    get() = recordingStarted
    set(value) {
        recordingStarted = value
    }

fun RecordController.getRecordingStarted(): Boolean = recordingStarted

/**
 * The setter of isRecordingStarted is renamed because its default name would clash with this
 * function.
 */
fun RecordController.setRecordingStarted(started: Boolean) {
    recordingStarted = started
}
