/*
 * Computes the four diagonal corners around the last lit pad, moving one pad farther out along
 * both axes each iteration, and passes each corner to ComputedLightShow.addStep.
 */
package app.animation.neighbors

import app.pads.lightshow.ComputedLightShow
import app.pads.lightshow.LightShowStep

class DiagonalNeighbors
    : ComputedLightShow.LightShowComputer {
    override fun update(animation: ComputedLightShow) {}
    override fun computeSteps(animation: ComputedLightShow): List<LightShowStep>? {
        val novelSteps: MutableList<LightShowStep> = mutableListOf()
        val iteration = animation.currentIteration
        // Both axes move by iteration + 1. With last pad (3, 3) at iteration 1 the corners are
        // (1,1), (5,1), (1,5) and (5,5).
        animation.addStep(novelSteps, animation.lastX - iteration - 1, animation.lastY - iteration - 1)
        animation.addStep(novelSteps, animation.lastX + iteration + 1, animation.lastY - iteration - 1)
        animation.addStep(novelSteps, animation.lastX - iteration - 1, animation.lastY + iteration + 1)
        animation.addStep(novelSteps, animation.lastX + iteration + 1, animation.lastY + iteration + 1)
        return novelSteps
    }
}
