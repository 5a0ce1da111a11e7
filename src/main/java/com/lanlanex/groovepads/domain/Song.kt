package com.lanlanex.groovepads.domain

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * A saved song of a preset; its song and pattern values are kept in the related SongData.
 */
@Entity
class Song(
    @Id var id: Long = 0,
    var name: String = "",
    var bpm: Int = 120,
    var presetGpID: Long = -1,
    var version: String? = null
) {
    /**
     * The related data row is reached through this link, and its targetId is 0 while none is
     * linked.
     */
    @JvmField
    var songData: ToOne<SongData> = ToOne(this, Song_.songData)

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
}
