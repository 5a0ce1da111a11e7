/*
 * Groups one preset's id with the saved mixer, sequence, song, XY-effect and pad states.
 * xyEffectsState has the type that FxChannelRoutingController.applyState casts to.
 */
package app.controller.state

import com.lanlanex.groovepads.app.controller.state.SequenceState
import com.lanlanex.groovepads.app.controller.state.SongState
import com.lanlanex.groovepads.app.controller.state.XYEffectsState

data class ApplicationState(
	val presetId: Long,
	val mixerState: MixerState,
	val sequenceState: SequenceState,
	val songState: SongState,
	val xyEffectsState: XYEffectsState,
	val padsState: PadsState
)
