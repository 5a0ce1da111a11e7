package com.lanlanex.groovepads.domain

/**
 * A pad's saved sequence flags, as PadsState stores them.
 */
data class Pad(
    val sequenceMode: Boolean,
    val triggered: Boolean
)
