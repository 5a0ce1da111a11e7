package app.recording.list

import app.activity.config.dsl.AudioConfigBuilder
import app.activity.config.audio.AudioPlay

object StopAction : (AudioConfigBuilder) -> Unit
{
    // The only setting is the audio play mode; other action fields are left unchanged.
    override fun invoke(action: AudioConfigBuilder) {
        action.audioPlay = AudioPlay.STOP
    }
}
