/*
 * Base for state controllers whose bound value is a list of binder items rather than a single one.
 */
package app.pd

import app.controller.state.ControllerState
import app.pd.engine.PdController
import app.pd.property.binding.PureDataBinder

abstract class ListPdController<T : PureDataBinder, S : ControllerState> (pdController: PdController) : PdStateController<List<T>, S>(pdController)
