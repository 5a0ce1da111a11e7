/*
 * Sets the audio play mode to AudioPlay.START on each builder it is given.
 */
package app.pattern.clone

import app.activity.config.audio.AudioPlay
import app.activity.config.dsl.AudioConfigBuilder
import app.activity.config.dsl.setAudioPlay

object AudioConfigurator : (AudioConfigBuilder) -> Unit {

	override fun invoke(builder: AudioConfigBuilder) {
		builder.apply {
			setAudioPlay(AudioPlay.START)
		}
	}

}
