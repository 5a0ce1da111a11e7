package com.lanlanex.groovepads.persistence.converter

/**
 * Stores a song's 2048 values as bytes.
 */
open class SongConverter : FloatArrayConverter() {

    override fun arraySize(): Int = 2048
}
