package com.lanlanex.groovepads.persistence.converter

import d.k.a.a.a
import io.objectbox.converter.PropertyConverter

/**
 * Subclasses supply arraySize(), which sets the length of the fallback array used when decoding
 * yields null.
 */
abstract class IntArrayConverter : PropertyConverter<IntArray, ByteArray> {

    override fun convertToDatabaseValue(allPatterns: IntArray): ByteArray =
        d.k.a.b.e.a().a(allPatterns, a.a_4)

    /**
     * A null decode result becomes a zero-filled array of arraySize() elements.
     */
    override fun convertToEntityProperty(databaseValue: ByteArray): IntArray =
        d.k.a.b.e.a().a(databaseValue, a.a_4) ?: IntArray(arraySize())

    abstract fun arraySize(): Int

}
