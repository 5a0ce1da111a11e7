/*
 * Implements a stateless function over AudioConfigBuilder that sets the audio play mode to
 * AudioPlay.STOP on whatever builder it receives.
 */
package app.settings.ads

import app.activity.config.dsl.setAudioPlay
import app.activity.config.audio.AudioPlay
import app.activity.config.dsl.AudioConfigBuilder

/**
 * Sets the audio play mode to STOP.
 */
object StopPlaybackConfigurator : (AudioConfigBuilder) -> Unit {
    override fun invoke(audioConfig: AudioConfigBuilder) {
        audioConfig.setAudioPlay(AudioPlay.STOP)
    }

}
