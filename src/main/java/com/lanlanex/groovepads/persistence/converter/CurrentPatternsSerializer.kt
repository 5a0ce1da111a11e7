package com.lanlanex.groovepads.persistence.converter

/**
 * Stores the selected pattern of each of the 24 channels as bytes.
 */
class CurrentPatternsSerializer : IntArrayConverter() {

    override fun arraySize(): Int = 24
}
