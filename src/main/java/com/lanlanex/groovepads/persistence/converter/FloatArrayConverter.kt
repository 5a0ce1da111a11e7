package com.lanlanex.groovepads.persistence.converter

import d.k.a.a.a
import io.objectbox.converter.PropertyConverter

/**
 * Subclasses supply arraySize(), which sets the length of the fallback array used when decoding
 * yields null.
 */
abstract class FloatArrayConverter : PropertyConverter<FloatArray, ByteArray> {

    override fun convertToDatabaseValue(allPatterns: FloatArray): ByteArray =
        d.k.a.b.e.a().a(allPatterns, a.b)

    /**
     * A null decode result becomes a zero-filled array of arraySize() elements.
     */
    override fun convertToEntityProperty(databaseValue: ByteArray): FloatArray =
        d.k.a.b.e.a().a(databaseValue, a.b) ?: FloatArray(arraySize())

    abstract fun arraySize(): Int

}
