/*
 * Play-mode property for one pad that sends the mode's float under the property name and returns
 * the result of PdControl.sendFloat.
 */
package app.controller.pads

import timber.log.Timber
import app.pd.PdControl
import app.pd.property.PureDataProperty

class PadModeParam(
	name: String,
) : PureDataProperty(name, PureDataPadMode.MANUAL) {

	override fun sendValue(value: Any): Int  {
		// The value must be a PureDataPadMode, or this cast throws.
		val mode = value as PureDataPadMode
		Timber.d("PD_SEND -> sendFloat -> $name -> $mode")
		return PdControl.sendFloat(name, mode.float)
	}
}
