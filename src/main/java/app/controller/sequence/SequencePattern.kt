/*
 * Binds a 64-value float array named "sequence-data-<channel>-<index>", filled with 0f, giving one
 * per channel and pattern index. getSound and steps both return that same array, so an edit made
 * through one shows through the other.
 */
package app.controller.sequence

import org.jetbrains.anko.AnkoLogger
import app.pd.PdDelegate
import app.pd.property.PureDataFloatArray
import app.pd.property.binding.PureDataBinder
import app.pd.floatarray.PdFloatArray

class SequencePattern(service: PdDelegate, channel: Int, index: Int) : PureDataBinder(service), AnkoLogger {

	val pattern: PdFloatArray by PureDataFloatArray(64, "sequence-data-$channel-$index", 0f).also { bind(it) }

	/**
	 * The 64 steps, under the name the pattern editor reads.
	 */
	fun getSound() = pattern

	fun steps() = pattern

	init {
		val message = "GP_STATE -> create pure data pattern $index"
	}
}
