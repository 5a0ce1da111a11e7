/*
 * Sets a screen's audio configuration so that audio play is STOP.
 */
package app.playback

import app.activity.config.audio.AudioPlay
import app.activity.config.dsl.AudioConfigBuilder

object StopConfigurer : (AudioConfigBuilder) -> Unit {

    override fun invoke(builder: AudioConfigBuilder) {
        builder.audioPlay = AudioPlay.STOP
    }

}
