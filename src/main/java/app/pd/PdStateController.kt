package app.pd

import app.controller.state.ControllerState
import app.pd.engine.PdController
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.framework.pd.PdNotAvailableException

abstract class PdStateController<T, S : ControllerState>(val pdController: PdController) : PdDelegate() {

    abstract fun load(): S
    abstract fun apply(state: S)

    open fun update(state: S) {
        checkAvailable()
        apply(state)
    }

    open fun fetch(): S {
        checkAvailable()
        return load()
    }

    /**
     * Only runs when PD_CHECK_AVAILABLE is set at build time; otherwise update and fetch go ahead
     * unchecked.
     */
    fun checkAvailable() {
        if (BuildConfig.PD_CHECK_AVAILABLE) {
            val serviceRunning = pdController.service.isRunning(true)
            val statusInfo = "Patch is open: ${pdController.isPatchOpen}\nIs service running: $serviceRunning"
            // Both an open patch and a running service are needed; the message reports both so the
            // failing one shows.
            if (!(pdController.isPatchOpen && serviceRunning)) throw PdNotAvailableException(statusInfo)
        }
    }
}
