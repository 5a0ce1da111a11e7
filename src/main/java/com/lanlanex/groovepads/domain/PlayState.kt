package com.lanlanex.groovepads.domain

/**
 * Transport state of the song player.
 */
enum class PlayState {
    PLAY,
    PAUSE,
    STOP,
    /**
     * The player is waiting to start, so play() returns false.
     */
    WAIT_FOR_PLAY;

    fun play(): Boolean = this == PLAY

    fun waitForPlay(): Boolean = this == WAIT_FOR_PLAY
}
