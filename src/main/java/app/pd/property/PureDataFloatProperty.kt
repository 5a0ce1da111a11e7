/*
 * Delegated Float property; each assignment sends the value unchanged to the same-named Pd
 * receiver, then caches it.
 */
package app.pd.property

import app.pd.PdControl
import timber.log.Timber

class PureDataFloatProperty(name: String, defaultValue: Float) : PureDataGenericProperty<Float>(name, defaultValue) {

    override fun writeValueToPD(value: Float): Int {
        Timber.d("PD_SEND -> sendFloat -> $name -> $value")
        return PdControl.sendFloat(name, value)
    }

}
