/*
 * When playback ends, moves the wrapper's progress bar to the player's final position, sets the
 * play button untoggled and pauses the wrapper.
 */
package app.recording.list

import com.lanlanex.groovepads.activity.recordings.setToggled
import android.media.MediaPlayer
import com.lanlanex.groovepads.activity.recordings.RecordingsActivity

class PlaybackCompletionListener(val playerController: RecordingsActivity.MediaPlayerWrapper) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        playerController.progressBar.progress = player.currentPosition
        playerController.playButton.setToggled(false, false)
        playerController.pause()
    }
}
