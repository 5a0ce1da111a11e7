/*
 * Holds a channel's chosen pattern index, bound to "sequence-data-choose-<channel>". publishIndex
 * resends the current index as an int under that same name, and syncWithPad only calls
 * publishIndex.
 */
package app.controller.sequence

import app.pd.PdControl
import app.pd.PdDelegate
import app.pd.property.PureDataIntProperty
import app.pd.property.binding.PureDataBinder

class SequenceIndex(service: PdDelegate, channel: Int) : PureDataBinder(service) {

	val name = "sequence-data-choose-$channel"

	/**
	 * The index starts at 0.
	 */
	var index: Int by PureDataIntProperty(name, 0).also { bind(it) }

	fun publishIndex() {
		PdControl.sendInt(name, index)
	}

	/**
	 * Sends the pad's chosen pattern to the engine again.
	 */
	fun syncWithPad() {
		publishIndex()
	}
}
