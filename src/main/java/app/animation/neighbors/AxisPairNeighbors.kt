package app.animation.neighbors

import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep
import s0.v.AppHelpers

/**
 * Iteration 0 adds AppHelpers.addCrossSteps's steps and iteration 1 adds
 * AppHelpers.addDiagonalSteps's; any later iteration returns an empty list.
 */
class AxisPairNeighbors
    : ComputedLightShow.LightShowComputer {
    override fun update(animation: ComputedLightShow) {}
    override fun computeSteps(animation: ComputedLightShow): MutableList<LightShowStep>? {
        val novelSteps: MutableList<LightShowStep> = mutableListOf()
        when (animation.currentIteration) {
            0 -> AppHelpers.addCrossSteps(novelSteps, animation)
            1 -> AppHelpers.addDiagonalSteps(novelSteps, animation)
        }
        return novelSteps
    }
}
