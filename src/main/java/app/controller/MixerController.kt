/*
 * Keeps 24 mixer channel controllers and converts their volume and pan to and from a MixerState
 * snapshot for saving and restoring.
 */
package app.controller

import app.controller.mixer.MixerChannelController
import app.controller.state.ControllerState
import app.controller.state.MixerState
import app.pd.ListPdController
import app.pd.engine.PdController
import com.lanlanex.groovepads.domain.Channel

class MixerController(pdController: PdController) : ListPdController<MixerChannelController, ControllerState>(pdController) {

    var channels: List<MixerChannelController> = List(24) {
        MixerChannelController(this, it)
    }

    /**
     * Copies by position, so the state must be a MixerState with at most 24 channels; with fewer,
     * the later channels keep their values.
     */
    override fun applyState(state: ControllerState) {
        (state as MixerState).mixerChannels.forEachIndexed { index, it ->
            with(channels[index]) {
                volume = it.volume
                pan = it.pan
            }
        }
    }

    override fun createState(): ControllerState {
        return MixerState(channels.map {
            Channel(
                volume = it.volume,
                pan = it.pan
            )
        })
    }

}
