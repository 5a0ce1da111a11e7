/*
 * Delegated Boolean property that Pd receives as a float: assigning true sends 1 and false sends 0
 * to the same-named receiver.
 */
package app.pd.property

import app.pd.PdControl
import timber.log.Timber

/** Is a Kotlin Property */
open class PureDataBooleanProperty(name: String, defaultValue: Boolean) : PureDataGenericProperty<Boolean>(name, defaultValue) {

    override fun writeValueToPD(value: Boolean): Int {
        val float = if (value) 1f else 0f
        Timber.d("PD_SEND -> sendFloat -> $name -> $float")
        return PdControl.sendFloat(name, float)
    }

}
