/*
 * Groups the six controllers (PD engine, mixer, sequence, song, effects routing and pads) into one
 * holder so they can be passed around together; AnkoLogger gives it logging.
 */
package app.lifecycle

import app.controller.FxChannelRoutingController
import app.controller.MixerController
import app.controller.PadController
import app.controller.SequenceController
import app.controller.SongController
import app.pd.engine.PdController
import org.jetbrains.anko.AnkoLogger

class AppControllers(
    val pdController: PdController,
    val mixerController: MixerController,
    val sequenceController: SequenceController,
    val songController: SongController,
    val xyEffectsController: FxChannelRoutingController,
    val padsController: PadController
) : AnkoLogger
