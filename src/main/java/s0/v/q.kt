package s0.v

import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep
import app.loading.PadLayout
import app.ui.pads.PadButtonsFirstBinder
import app.ui.pads.PadButtonsSecondBinder
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import org.jetbrains.anko.AnkoContext

/**
 * Helpers of the app that its callers reach under this name.
 */
object q {

    /**
     * CROSS: the four pads beside the last position, right, left, down and up.
     */
    fun a(steps: MutableList<LightShowStep>, animation: ComputedLightShow) {
        animation.addStep(steps, animation.lastX + 1, animation.lastY)
        animation.addStep(steps, animation.lastX - 1, animation.lastY)
        animation.addStep(steps, animation.lastX, animation.lastY + 1)
        animation.addStep(steps, animation.lastX, animation.lastY - 1)
    }

    /**
     * X: the four pads on the diagonals of the last position.
     */
    fun b(steps: MutableList<LightShowStep>, animation: ComputedLightShow) {
        animation.addStep(steps, animation.lastX - 1, animation.lastY - 1)
        animation.addStep(steps, animation.lastX + 1, animation.lastY - 1)
        animation.addStep(steps, animation.lastX - 1, animation.lastY + 1)
        animation.addStep(steps, animation.lastX + 1, animation.lastY + 1)
    }

    /**
     * Pd source of the metronome ticking once per 16 steps times the given multiple, e.g. 2 gives
     * "metro-2-out".
     */
    fun c(multiple: Int): String = "metro-$multiple-out"

    /**
     * Builds the scene A pad grid into [layout].
     */
    fun a(layout: PadLayout, ui: AnkoContext<PadsFragment>) = PadButtonsFirstBinder(ui).bind(layout)

    /**
     * Builds the scene B pad grid into [layout].
     */
    fun b(layout: PadLayout, ui: AnkoContext<PadsFragment>) = PadButtonsSecondBinder(ui).bind(layout)
}
