/*
 * Keeps a fixed-capacity list of floats in items, where slots from currentSize onward hold
 * emptyValue. Every change is mirrored to the Pd array of the same name through
 * PdControl.writeArray.
 */
package app.pd.floatarray

import app.pd.PdControl
import org.jetbrains.anko.AnkoLogger
import timber.log.Timber

class PdFloatList(
    val name: String,
    var maxSize: Int,
    private val emptyValue: Float
) : AnkoLogger {
    var items = FloatArray(maxSize) { emptyValue }
    var currentSize = 0
    private val scratch = FloatArray(1) { 0f }

    /**
     * Shifts later items left over position, blanks the vacated last slot, sends only the changed
     * tail to Pd and returns the new size. Position must be below currentSize. Example: [1, 2, 3]
     * with size 3, removing 0, gives [2, 3, empty], writes 3 values from index 0 and returns 2.
     */
    fun removeAt(position: Int): Int {
        Timber.d("PD_SEND -> remove writeArray -> $name[$position] -> ${items.copyOfRange(position + 1, currentSize).contentToString()}")
        items.copyInto(
            destination = items,
            destinationOffset = position,
            startIndex = position + 1,
            endIndex = currentSize
        )
        items[currentSize - 1] = emptyValue
        PdControl.writeArray(name, position, items, position, currentSize - position)
        currentSize--
        return currentSize

    }

    /**
     * Empties every slot and writes the whole list to Pd.
     */
    fun clear() {
        items.fill(emptyValue)
        currentSize = 0
        PdControl.writeArray(name, 0, items, 0, maxSize)
    }

    fun setSong(song: FloatArray) {
        // These messages are built but never logged.
        "PD_FLOAT_LIST -> set song: ${song.contentToString()}"
        "PD_FLOAT_LIST -> song.size: ${song.size}"
        "PD_FLOAT_LIST -> maxSize: $maxSize"
        // A song of any other length is ignored. On a match, items refers to the given array
        // itself rather than a copy.
        if (song.size == maxSize) {
            items = song
            // First empty slot; the whole list when there is none
            currentSize = items.indexOfFirst { it == emptyValue }.takeIf { it >= 0 } ?: maxSize
            PdControl.writeArray(name, 0, items, 0, maxSize)
        }
    }
}
