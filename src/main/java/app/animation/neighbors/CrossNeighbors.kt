/*
 * Computes four steps around the last lit pad along its row and column, reaching one pad farther
 * each iteration, and passes each target to ComputedLightShow.addStep with the shared list.
 */
package app.animation.neighbors

import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep

class CrossNeighbors
    : ComputedLightShow.LightShowComputer {
    override fun update(animation: ComputedLightShow) {}
    override fun computeSteps(animation: ComputedLightShow): List<LightShowStep>? {
        val novelSteps: MutableList<LightShowStep> = mutableListOf()
        val iteration = animation.currentIteration
        // The offset is iteration + 1. With last pad (3, 2) at iteration 0 the targets are (4,2),
        // (2,2), (3,3) and (3,1). At iteration 2 they are (6,2), (0,2), (3,5) and (3,-1).
        animation.addStep(novelSteps, animation.lastX + iteration + 1, animation.lastY)
        animation.addStep(novelSteps, animation.lastX - iteration - 1, animation.lastY)
        animation.addStep(novelSteps, animation.lastX, animation.lastY + iteration + 1)
        animation.addStep(novelSteps, animation.lastX, animation.lastY - iteration - 1)
        return novelSteps
    }
}
