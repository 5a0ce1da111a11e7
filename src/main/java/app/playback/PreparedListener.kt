package app.playback

import android.media.MediaPlayer

class PreparedListener(
    private val streamPlayer: StreamPlayer,
    private val volume: Float
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        // PREPARED and STARTED both count as playing, so the button repaints twice with the same
        // colours.
        streamPlayer.state = StreamPlayer.State.PREPARED
        streamPlayer.mediaPlayer.setVolume(
            volume,
            volume
        ) //apply the requested volume to both channels
        streamPlayer.mediaPlayer.start() //play audio when loaded
        streamPlayer.state = StreamPlayer.State.STARTED
    }
}
