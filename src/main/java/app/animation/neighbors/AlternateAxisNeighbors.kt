package app.animation.neighbors

import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep
import s0.v.q

/**
 * The reverse of AxisPairNeighbors: q.b at iteration 0 and q.a at iteration 1, empty after that.
 */
class AlternateAxisNeighbors
    : ComputedLightShow.LightShowComputer {
    override fun update(animation: ComputedLightShow) {}
    override fun computeSteps(animation: ComputedLightShow): MutableList<LightShowStep>? {
        val novelSteps: MutableList<LightShowStep> = mutableListOf()
        when (animation.currentIteration) {
            0 -> q.b(novelSteps, animation)
            1 -> q.a(novelSteps, animation)
        }
        return novelSteps
    }
}
