/*
 * Lists the two values an AudioConfig can carry.
 */
package app.activity.config.audio

enum class AudioPlay {
  START, STOP
}
