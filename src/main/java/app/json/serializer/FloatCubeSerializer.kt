/*
 * Converts a three-level float array to and from a Twitter Serial stream. Each innermost row is
 * encoded with ByteBufferSerial and the core float-array serializer, then written as a byte array
 * of its own. Rows go out in index order and are read back in that same order, so the two methods
 * must walk the same shape.
 */
package app.json.serializer

import com.twitter.serial.serializer.CoreSerializers
import com.twitter.serial.serializer.ObjectSerializer
import com.twitter.serial.serializer.SerializationContext
import com.twitter.serial.stream.SerializerInput
import com.twitter.serial.stream.SerializerOutput
import com.twitter.serial.stream.bytebuffer.ByteBufferSerial

class FloatCubeSerializer : ObjectSerializer<Array<Array<FloatArray>>>() {

    /**
     * Reads exactly 24 × 16 rows in the order serializeObject writes them; the sizes must match what was
     * written.
     */
    override fun deserializeObject(context: SerializationContext, input: SerializerInput, versionNumber: Int): Array<Array<FloatArray>> {
        val hackAdapter = ByteBufferSerial()
        // Each row starts as 64 zeros. A row read from the stream replaces that array, so a stored
        // row keeps whatever length it was written with.
        val valueArrayCube = Array(24) { Array(16) { FloatArray(64) } }
        for (i1 in valueArrayCube.indices) {
            for (i2 in valueArrayCube[i1].indices) {
                // a null read keeps the preallocated row
                hackAdapter.fromByteArray(input.readByteArray(), CoreSerializers.FLOAT_ARRAY)?.let { valueArrayCube[i1][i2] = it }
            }
        }
        return valueArrayCube
    }


    override fun serializeObject(context: SerializationContext, output: SerializerOutput<*>, valueArrayCube: Array<Array<FloatArray>>) {
        val hackAdapter = ByteBufferSerial()
        // Only the outer two dimensions are walked. Each inner FloatArray is written whole, so the
        // outer sizes must be exactly 24 and 16 for the reader to stay aligned.
        for (i in valueArrayCube.indices) {
            for (i2 in valueArrayCube[i].indices) {
                val bytes = hackAdapter.toByteArray(valueArrayCube[i][i2], CoreSerializers.FLOAT_ARRAY)
                output.writeByteArray(bytes)
            }
        }
    }
}
