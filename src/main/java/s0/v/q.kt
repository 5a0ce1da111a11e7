package s0.v

import app.activity.config.ActivityConfig
import app.activity.config.dsl.ActivityConfigBuilder
import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep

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
     * A screen's config, built by the block from its ads, ui and audio parts.
     */
    fun a(block: ActivityConfigBuilder.() -> Unit): ActivityConfig =
        ActivityConfigBuilder().apply(block).run { ActivityConfig(adsConfig, uiConfig, audioConfig) }
}
