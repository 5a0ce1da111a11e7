/*
 * Base converter that stores a FloatArray as bytes through the serial library's float array
 * serializer. Subclasses supply only the length that reads fall back to.
 */
package com.lanlanex.groovepads.persistence.converter

import com.twitter.serial.serializer.CoreSerializers
import com.twitter.serial.stream.bytebuffer.ByteBufferSerial
import io.objectbox.converter.PropertyConverter

abstract class FloatArrayConverter : PropertyConverter<FloatArray, ByteArray> {

    override fun convertToDatabaseValue(entityProperty: FloatArray): ByteArray =
        ByteBufferSerial().toByteArray(entityProperty, CoreSerializers.FLOAT_ARRAY)

    /**
     * When decoding yields null, the result is a zero-filled array of arraySize() elements; for
     * example, 8 gives eight 0f values.
     */
    override fun convertToEntityProperty(databaseValue: ByteArray): FloatArray =
        ByteBufferSerial().fromByteArray(databaseValue, CoreSerializers.FLOAT_ARRAY) ?: FloatArray(arraySize())

    abstract fun arraySize(): Int

}
