/*
 * Holds the AudioPlay choice that ActivityConfigBuilder.audio() reads. Leaving it unset throws.
 */
package app.activity.config.dsl

import app.activity.config.audio.AudioPlay
import kotlin.properties.Delegates

class AudioConfigBuilder {

  var audioPlay: AudioPlay by Delegates.notNull()

}
