/*
 * Base converter that stores an IntArray as bytes with the serial library's int array serializer.
 * Each subclass decides, through arraySize(), how long the fallback array is.
 */
package com.lanlanex.groovepads.persistence.converter

import com.twitter.serial.serializer.CoreSerializers
import com.twitter.serial.stream.bytebuffer.ByteBufferSerial
import io.objectbox.converter.PropertyConverter

abstract class IntArrayConverter : PropertyConverter<IntArray, ByteArray> {

    override fun convertToDatabaseValue(entityProperty: IntArray): ByteArray =
        ByteBufferSerial().toByteArray(entityProperty, CoreSerializers.INT_ARRAY)

    /**
     * A null decode gives a zero-filled IntArray of arraySize() length; for example, 4 gives [0,
     * 0, 0, 0].
     */
    override fun convertToEntityProperty(databaseValue: ByteArray): IntArray =
        ByteBufferSerial().fromByteArray(databaseValue, CoreSerializers.INT_ARRAY) ?: IntArray(arraySize())

    abstract fun arraySize(): Int

}
