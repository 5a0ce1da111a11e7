/*
 * Delegated property holding a PdFloatList; each assignment copies its items into the same-named
 * Pd array, then caches the list.
 */
package app.pd.property

import app.pd.PdControl
import app.pd.floatarray.PdFloatList
import timber.log.Timber
import java.util.Arrays

/** Is a Kotlin Property */
class PureDataArrayProperty(name: String, size: Int, defaultValue: Float) : PureDataGenericProperty<PdFloatList>(name, PdFloatList(name, size, defaultValue)) {

    override fun writeValueToPD(value: PdFloatList): Int {
        Timber.d("PD_SEND -> writeArray -> $name[0] -> ${Arrays.toString(value.items)}")
        // Writes maxSize items from source offset 0 to Pd index 0.
        return PdControl.writeArray(name, 0, value.items, 0, value.maxSize)
    }

}
