/*
 * Delegated Int property that Pd receives as a float.
 */
package app.pd.property

import app.pd.PdControl
import org.jetbrains.anko.AnkoLogger
import timber.log.Timber

class PureDataIntProperty(name: String, defaultValue: Int) : PureDataGenericProperty<Int>(name, defaultValue), AnkoLogger {

    override fun writeValueToPD(value: Int): Int {
        Timber.d("PD_SEND -> sendFloat -> $name -> $value")
        // The conversion is exact only up to 2^24, so 16777217 arrives as 16777216.
        return PdControl.sendFloat(name, value.toFloat())
    }

}
