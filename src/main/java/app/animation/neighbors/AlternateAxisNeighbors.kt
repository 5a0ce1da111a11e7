/*
 * Supplies a two-phase neighbor pattern to ComputedLightShow, handing back a fresh list that
 * AppHelpers fills for the current iteration.
 */
package app.animation.neighbors

import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep
import s0.v.AppHelpers

/**
 * The reverse of AxisPairNeighbors: AppHelpers.addDiagonalSteps at iteration 0 and
 * AppHelpers.addCrossSteps at iteration 1, empty after that.
 */
class AlternateAxisNeighbors
    : ComputedLightShow.LightShowComputer {
    // The class holds no fields, so there is nothing to refresh between iterations.
    override fun update(animation: ComputedLightShow) {}
    override fun computeSteps(animation: ComputedLightShow): MutableList<LightShowStep>? {
        val novelSteps: MutableList<LightShowStep> = mutableListOf()
        // From iteration 2 onward no branch matches, and the empty list is returned.
        when (animation.currentIteration) {
            0 -> AppHelpers.addDiagonalSteps(novelSteps, animation)
            1 -> AppHelpers.addCrossSteps(novelSteps, animation)
        }
        return novelSteps
    }
}
