package app.animation.neighbors

import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep
import s0.v.AppHelpers

/**
 * Only iteration 0 yields steps, via AppHelpers.addCrossSteps; every later iteration returns an empty list.
 */
class AxisNeighbors : ComputedLightShow.LightShowComputer {
    override fun update(animation: ComputedLightShow) {}
    override fun computeSteps(animation: ComputedLightShow): MutableList<LightShowStep>? {
        val novelSteps: MutableList<LightShowStep> = mutableListOf()
        when (animation.currentIteration) {
            0 -> AppHelpers.addCrossSteps(novelSteps, animation)
        }
        return novelSteps
    }
}
