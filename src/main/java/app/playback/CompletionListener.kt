/*
 * Sets the StreamPlayer state to COMPLETED when playback ends, repainting the preview button.
 */
package app.playback

import android.media.MediaPlayer

class CompletionListener(
    private val streamPlayer: StreamPlayer
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        streamPlayer.state = StreamPlayer.State.COMPLETED
    }
}
