package com.lanlanex.groovepads.app.controller.state

import app.controller.state.ControllerState
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Saved song player state: the bpm and the song values (2048, -1 for an empty slot).
 */
@Entity
class SongState(
    @Id var id: Long = 0,
    var bpm: Int,
    var song: FloatArray,
    var version: String? = null
) : ControllerState() {

    /**
     * The converter for the song values is nested here under the entity it serves.
     */
    class SongConverter : com.lanlanex.groovepads.persistence.converter.SongConverter()
}
