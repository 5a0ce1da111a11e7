package com.lanlanex.groovepads.domain

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One mixer channel's settings, as MixerState stores them.
 */
@Entity
data class Channel(
    var version: String? = null,
    @Id var id: Long = 0,
    var volume: Float = 0.7f,
    var pan: Float = 0.5f,
    var solo: Boolean = false,
    var mute: Boolean = false
)
