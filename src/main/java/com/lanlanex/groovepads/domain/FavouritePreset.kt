package com.lanlanex.groovepads.domain

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Marks the preset with this gpID as a favourite.
 */
@Entity
data class FavouritePreset(
    @Id var id: Long = 0,
    var gpID: Long = -1
)
