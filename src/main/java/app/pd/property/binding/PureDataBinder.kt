/*
 * Registers property delegates with a PdDelegate component and returns them, so they can be used
 * directly after by.
 */
package app.pd.property.binding

import app.pd.PdDelegate
import app.pd.PdObserver
import app.pd.property.PureDataDelegate

open class PureDataBinder(val component: PdDelegate) : PdObserver {

    open fun <T> bindProperty(pureDataProperty: PureDataDelegate<T>): PureDataDelegate<T> {
        component.bindProperty(pureDataProperty)
        return pureDataProperty
    }

    /**
     * Goes through bindProperty, so an override there also applies here.
     */
    fun <T> bind(pureDataProperty: PureDataDelegate<T>): PureDataDelegate<T> = bindProperty(pureDataProperty)
}
