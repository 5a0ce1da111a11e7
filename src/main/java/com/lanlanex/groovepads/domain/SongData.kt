package com.lanlanex.groovepads.domain

import io.objectbox.annotation.Entity

@Entity
data class SongData(
    var id: Long = 0,
    val song: FloatArray,
    val allPatterns: Array<Array<FloatArray>>) {

    /**
     * Overridden because arrays compare by identity by default. song and the patterns, down to
     * their inner arrays, are compared by content instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SongData

        if (id != other.id) return false
        if (!song.contentEquals(other.song)) return false
        if (!allPatterns.contentDeepEquals(other.allPatterns)) return false

        return true
    }

    /**
     * Kept consistent with equals by hashing the array contents.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + song.contentHashCode()
        result = 31 * result + allPatterns.contentDeepHashCode()
        return result
    }
}
