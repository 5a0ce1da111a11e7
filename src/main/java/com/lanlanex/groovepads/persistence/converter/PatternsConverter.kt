/*
 * Stores the nested pattern grid as bytes through the aliased FloatCubeSerializer and reads it
 * back. When decoding yields null, it substitutes an empty grid of fixed size.
 */
package com.lanlanex.groovepads.persistence.converter

import app.json.serializer.FloatCubeSerializer as PatternsSerializer
import com.twitter.serial.stream.bytebuffer.ByteBufferSerial
import io.objectbox.converter.PropertyConverter

class PatternsConverter : PropertyConverter<Array<Array<FloatArray>>, ByteArray> {

    override fun convertToDatabaseValue(allPatterns: Array<Array<FloatArray>>): ByteArray =
        ByteBufferSerial().toByteArray(allPatterns, PatternsSerializer())

    // Falls back to an empty 24 x 16 x 64 pattern grid
    override fun convertToEntityProperty(databaseValue: ByteArray): Array<Array<FloatArray>> =
        ByteBufferSerial().fromByteArray(databaseValue, PatternsSerializer()) ?: Array(
            24
        )
        { Array(16) {
            // Each innermost array is zero-filled, so the fallback holds 24 × 16 × 64 = 24576
            // values.
            FloatArray(64) }
        }
}
