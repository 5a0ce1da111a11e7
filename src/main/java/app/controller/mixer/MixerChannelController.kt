/*
 * Binds a per-channel gain and pan to properties named with the channel number, so channel 2 uses
 * "mixer-channel-gain-2" and "mixer-channel-pan-2". Reading or assigning volume or pan goes
 * through these bound properties.
 */
package app.controller.mixer

import app.pd.PdDelegate
import app.pd.property.PureDataDelegate
import app.pd.property.PureDataFloatProperty
import app.pd.property.binding.PureDataBinder

class MixerChannelController(
	service: PdDelegate,
	channel: Int
) :  PureDataBinder(service) {

	private val volumeParam: PureDataDelegate<Float> =
		PureDataFloatProperty("mixer-channel-gain-$channel", 0.7f).also { bind(it) }
	var volume: Float by volumeParam

	private val panParam: PureDataDelegate<Float> =
		PureDataFloatProperty("mixer-channel-pan-$channel", 0.5f).also { bind(it) }
	var pan: Float by panParam
}
