/*
 * Delegated property holding a PdFloatArray; each assignment writes its values into the same-named
 * Pd array, then caches it.
 */
package app.pd.property

import app.pd.PdControl
import app.pd.floatarray.PdFloatArray
import timber.log.Timber
import java.util.Arrays

/** Is a Kotlin Property */
class PureDataFloatArray(val size: Int, name: String, defaultValue: Float) : PureDataGenericProperty<PdFloatArray>(name, PdFloatArray(name, size) { defaultValue }) {

    override fun writeValueToPD(value: PdFloatArray): Int {
        Timber.d("PD_SEND -> writeArray -> $name[0] -> ${Arrays.toString(value.values)}")
        // The element count comes from the constructor's size.
        return PdControl.writeArray(name, 0, value.values, 0, size)
    }

}
