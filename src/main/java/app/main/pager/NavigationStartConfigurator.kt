/*
 * Sets the audio play mode to AudioPlay.START; it keeps no state, so one shared object serves
 * every caller.
 */
package app.main.pager

import app.activity.config.audio.AudioPlay
import app.activity.config.dsl.AudioConfigBuilder
import app.activity.config.dsl.setAudioPlay

object NavigationStartConfigurator : (AudioConfigBuilder) -> Unit {

    override fun invoke(audioConfig: AudioConfigBuilder) {
        audioConfig.setAudioPlay(AudioPlay.START)
    }
}
