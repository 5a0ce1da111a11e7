package app.animation.neighbors

import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep
import s0.v.q

/**
 * Iteration 0 adds q.a's steps and iteration 1 adds q.b's; any later iteration returns an empty
 * list.
 */
class AxisPairNeighbors
    : ComputedLightShow.LightShowComputer {
    override fun update(animation: ComputedLightShow) {}
    override fun computeSteps(animation: ComputedLightShow): MutableList<LightShowStep>? {
        val novelSteps: MutableList<LightShowStep> = mutableListOf()
        when (animation.currentIteration) {
            0 -> q.a(novelSteps, animation)
            1 -> q.b(novelSteps, animation)
        }
        return novelSteps
    }
}
