/*
 * Base for objects that collect Pure Data property delegates in a store named after their concrete
 * class.
 */
package app.pd

import app.pd.property.PureDataDelegate
import app.pd.state.PureDataStates

abstract class PdDelegate : PdObserver {

    /**
     * simpleName is null for anonymous classes, so an anonymous subclass throws here.
     */
    val propertyStore = PureDataStates(this::class.simpleName!!)

    open fun <T> bindProperty(pureDataProperty: PureDataDelegate<T>): PureDataDelegate<T> {
        propertyStore.addState(pureDataProperty)
        return pureDataProperty
    }

    /**
     * Routes through bindProperty, so subclass overrides apply.
     */
    fun <T> bind(pureDataProperty: PureDataDelegate<T>): PureDataDelegate<T> = bindProperty(pureDataProperty)
}
