package app.pd.floatarray

import app.pd.PdControl
import timber.log.Timber

/**
 * Puts [value] at [position], shifting the later items right by one, and rewrites only the
 * changed tail in Pd (the counterpart of removeAt). A full list takes nothing; a position past
 * the end appends. Returns the new size.
 */
fun PdFloatList.insertValueAt(value: Float, position: Int): Int {
    if (currentSize >= maxSize) return currentSize
    val at = position.coerceIn(0, currentSize)
    // Copying within the same array is a move. The size check above leaves room for the last item.
    items.copyInto(
        destination = items,
        destinationOffset = at + 1,
        startIndex = at,
        endIndex = currentSize
    )
    items[at] = value
    currentSize++
    Timber.d("PD_SEND -> insert writeArray -> $name[$at] -> ${items.copyOfRange(at, currentSize).contentToString()}")
    // Example: [a,b,c], insert v at 1 gives [a,v,b,c]; Pd gets 3 values from index 1.
    PdControl.writeArray(name, at, items, at, currentSize - at)
    return currentSize
}
