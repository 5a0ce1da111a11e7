/*
 * Base for state controllers bound to a single binder item. Each instance logs its concrete class
 * name when it is constructed.
 */
package app.pd

import app.controller.state.ControllerState
import app.pd.engine.PdController
import app.pd.property.binding.PureDataBinder
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

abstract class PdComponentController<T : PureDataBinder, S : ControllerState>(pdController: PdController) : PdStateController<T, S>(pdController), AnkoLogger {
    init {
        info { "GP_STATE -> create controller -> ${this.javaClass.simpleName}" }
    }
}
