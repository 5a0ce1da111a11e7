/*
 * Delegated property that caches a value and, for the toggle subclass, turns each assignment into
 * a bang on one of two receivers instead of sending the value itself.
 */
package app.pd.property

import app.pd.PdControl
import app.pd.PdObserver
import timber.log.Timber
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Is a Kotlin Property */
abstract class PureDataBangProperty<T>(val defaultValue: T, vararg val names: String) : ReadWriteProperty<PdObserver, T> {
    var value: T = defaultValue

    override fun getValue(thisRef: PdObserver, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: PdObserver, property: KProperty<*>, newValue: T) {
        // Other subclasses only cache the value; a toggle needs at least two names, index 0 banged
        // for true and index 1 for false.
        when (this) {
            is PureDataToggleProperty -> when (newValue as Boolean) {
                true -> {
                    Timber.d("PD_SEND -> sendBang -> ${names[0]}")
                    PdControl.sendBang(names[0])
                }
                else -> {
                    Timber.d("PD_SEND -> sendBang -> ${names[1]}")
                    PdControl.sendBang(names[1])
                }
            }
        }

        value = newValue
    }
}
