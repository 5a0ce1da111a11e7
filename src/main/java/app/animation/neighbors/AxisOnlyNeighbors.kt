/*
 * Supplies a single-phase neighbor pattern to ComputedLightShow, returning a new list on every
 * call that only AppHelpers fills.
 */
package app.animation.neighbors

import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep
import s0.v.AppHelpers

/**
 * Only iteration 0 yields steps, via AppHelpers.addDiagonalSteps; later iterations return an empty list.
 */
class AxisOnlyNeighbors : ComputedLightShow.LightShowComputer {
    override fun update(animation: ComputedLightShow) {}
    override fun computeSteps(animation: ComputedLightShow): MutableList<LightShowStep>? {
        val novelSteps: MutableList<LightShowStep> = mutableListOf()
        // Any iteration other than 0 falls through with no steps added.
        when (animation.currentIteration) {
            0 -> AppHelpers.addDiagonalSteps(novelSteps, animation)
        }
        return novelSteps
    }
}
