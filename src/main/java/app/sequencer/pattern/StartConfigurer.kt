/*
 * Configures audio by setting the builder's play mode to AudioPlay.START whenever it is invoked as
 * a function.
 */
package app.sequencer.pattern

import app.activity.config.audio.AudioPlay
import app.activity.config.dsl.AudioConfigBuilder
import app.activity.config.dsl.setAudioPlay

object StartConfigurer : (AudioConfigBuilder) -> Unit {
    override fun invoke(builder: AudioConfigBuilder) {
        builder.setAudioPlay(AudioPlay.START)
    }
}
