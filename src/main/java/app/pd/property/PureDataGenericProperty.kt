/*
 * Base delegate that caches one value and pushes every assignment to Pd through the subclass's
 * writeValueToPD before storing it.
 */
package app.pd.property

import app.pd.PdObserver
import kotlin.reflect.KProperty

/** Is a Kotlin Property */
abstract class PureDataGenericProperty<T>(val name: String, val defaultValue: T) : PureDataDelegate<T> {

    protected var value: T = defaultValue

    /**
     * Never reads back from Pd; returns defaultValue until the first assignment.
     */
    override fun getValue(thisRef: PdObserver, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: PdObserver, property: KProperty<*>, newValue: T) {
        writeValueToPD(newValue)
        value = newValue
    }

    abstract fun writeValueToPD(newValue: T): Int
}
