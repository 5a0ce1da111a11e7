/*
 * Base for controllers that capture their settings as a state object and reapply it later.
 * Subclasses supply createState and applyState, and restoreState and currentState wrap them with
 * an availability check that can throw before any state is read or written.
 */
package app.pd

import app.controller.state.ControllerState
import app.pd.engine.PdController
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.framework.pd.PdNotAvailableException

abstract class PdStateController<T, S : ControllerState>(val pdController: PdController) : PdDelegate() {

    abstract fun createState(): S
    abstract fun applyState(state: S)

    open fun restoreState(state: S) {
        checkAvailable()
        applyState(state)
    }

    open fun currentState(): S {
        checkAvailable()
        return createState()
    }

    open fun resetEffects() {}

    open fun notifyChanged() {}

    /**
     * Only runs when PD_CHECK_AVAILABLE is set at build time; otherwise restoreState and currentState go ahead
     * unchecked.
     */
    fun checkAvailable() {
        if (BuildConfig.PD_CHECK_AVAILABLE) {
            val serviceRunning = pdController.isServiceRunning(true)
            val statusInfo = "Patch is open: ${pdController.isPatchOpen}\nIs service running: $serviceRunning"
            // Both conditions are required: a patch that is open while the service is not running
            // still throws, and the message reports both values.
            if (!(pdController.isPatchOpen && serviceRunning)) throw PdNotAvailableException(statusInfo)
        }
    }
}
