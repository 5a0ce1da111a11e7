/*
 * Owns 24 sequence-player pad controllers plus a 24-slot sound table, and moves pad state between
 * them and PadsState snapshots. applyState and loadPreset set each pad's armed and triggered
 * flags, calling updateMode after every change. createState reads the flags back into Pad entries.
 * stopPlayingAll sends a stop to every pad in turn.
 */
package app.controller

import app.controller.pads.SequencePlayerController
import app.controller.state.ControllerState
import app.controller.state.PadsState
import app.pd.ListPdController
import app.pd.engine.PdController
import com.lanlanex.groovepads.domain.Pad
import com.lanlanex.groovepads.domain.Preset
import com.lanlanex.groovepads.domain.Sound
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug

class PadController(pdController: PdController) : ListPdController<SequencePlayerController, ControllerState>(pdController), AnkoLogger {

    val pads: List<SequencePlayerController> = List(24) {
        SequencePlayerController(this, it)
    }

    val sounds: MutableList<Sound> = MutableList(24) { Sound() }

    /**
     * The index12 of the sound last picked on the pads screen.
     */
    var selectedSoundIndex = 0

    override fun applyState(state: ControllerState) {
        (state as PadsState).pads.forEachIndexed { index, pad ->
            pads[index].apply {
                debug("GP_LOAD_STATE -> $index -> pad.sequenceMode: ${pad.sequenceMode}, pad.triggered: ${pad.triggered}")
                // updateMode follows each flag, so the mode is recalculated once after armed alone
                // and again after triggered is set.
                armed = pad.sequenceMode
                updateMode()
                triggered = pad.triggered
                updateMode()
            }
        }
    }

    override fun createState(): ControllerState {
        return PadsState(pads = pads.map {
            debug("GP_SAVE_STATE -> ${it.channel} -> pad.sequenceMode: ${it.armed}, pad.triggeredInSequence: ${it.triggered}")
            Pad(
                sequenceMode = it.armed,
                triggered = it.triggered
            )
        })
    }

    fun stopPlayingAll() {
        for (pad in pads) {
            debug("GP_STOP -> stopPlayingAll -> pad: ${pad.channel}")
            pad.sendStop(true)
        }
    }

    fun loadPreset(preset: Preset) {
        preset.sounds.indices
            .iterator()
            .forEach {
                // Resets the pad at the preset sound's position to unarmed and untriggered. It
                // then stores that sound in the slot given by its own index12, which need not
                // match the position.
                with(pads[it]) {
                    armed = false
                    updateMode()
                    triggered = false
                    updateMode()
                    updateMode()
                    preset.sounds[it].let { sound ->
                        sounds[sound.index12] = sound
                    }
                }
            }
    }

    override fun notifyChanged() {
    }

}
