package app.pd.floatarray

import app.pd.PdControl
import com.lanlanex.groovepads.framework.pd.type.IncorrectPdFloatArraySizeException
import org.jetbrains.anko.AnkoLogger
import timber.log.Timber

// Pd float array that keeps a local copy of the values written to it.
class PdFloatArray(val name: String, val size: Int, init: (Int) -> Float) : AnkoLogger {

    var values = FloatArray(size, init)
    private val singleValue = floatArrayOf(0f)

    /**
     * Reuses a one-element buffer to avoid allocating per write; x must be within 0 until size.
     */
    fun writeValue(x: Int, value: Float) {
        singleValue[0] = value
        Timber.d("PD_SEND -> writeArray -> $name[$x] -> ${singleValue.contentToString()}")
        PdControl.writeArray(name, x, singleValue, 0, 1)
        values[x] = value
    }

    /**
     * Writes a copy of the given steps, so later changes to them leave this array alone.
     */
    fun copyFrom(steps: FloatArray) {
        writeArray(steps.copyOf())
    }

    fun writeArray(floatArray: FloatArray) {
        // Pd receives exactly size values from index 0, so any other length is rejected before
        // sending.
        if (floatArray.size != size) {
            throw IncorrectPdFloatArraySizeException("Incorrect size for PdFloatArray! actual ${floatArray.size} != expected $size")
        }
        Timber.d("PD_SEND -> writeArray -> $name[0] -> ${floatArray.contentToString()}")
        PdControl.writeArray(name, 0, floatArray, 0, size)
        // Copied so later changes to the caller's array do not alter the local record.
        values = floatArray.copyOf()
    }
}
