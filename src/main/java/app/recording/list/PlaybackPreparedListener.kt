/*
 * Once the media player is prepared, resets the wrapper's progress tracking, starts the wrapper
 * and the player, fills in the duration texts, and enables the play, stop and rewind buttons.
 */
package app.recording.list

import com.lanlanex.groovepads.activity.recordings.setToggled
import android.media.MediaPlayer
import app.dimensions.TimeFormatter
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity

class PlaybackPreparedListener(val playerController: RecordingsActivity.MediaPlayerWrapper) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        playerController.lastProgressHandlerPosition = 0

        // The old progress task is stopped and lastProgressHandlerPosition is set to zero before
        // play(), so tracking restarts from the beginning.
        playerController.stopProgressTask()
        playerController.play()
        // Initialize our members.
        playerController.mediaPlayer?.let {
            // This block is skipped when mediaPlayer is null: no text is set and nothing starts,
            // but the buttons below are still enabled.
            playerController.durationText = TimeFormatter.instance.formatDuration(it.duration)
            playerController.currentDurationText = "00:00"
            it.start()
        }

        // Enable the buttons.
        playerController.playButton.isEnabled = true
        playerController.stopButton.isEnabled = true
        playerController.rewindButton.isEnabled = true

        playerController.playButton.setToggled(true, false)
    }
}
