/*
 * Produces steps from a pluggable computer: update runs at the start of each cycle, then
 * computeSteps runs on every call.
 */
package app.pads.lightshow

class ComputedLightShow(name: String, val computer: LightShowComputer, type: LightShowAnimationType): LightShowAnimation(name, type) {

    override fun nextSteps(): List<LightShowStep> {
        when(currentIteration) {
            0 -> computer.update(this)
            else -> {}
        }

        // A null result counts as empty and ends the cycle.
        val steps = computer.computeSteps(this) ?: emptyList()

        currentIteration++
        if(steps.isEmpty()) {
            // Resetting makes the next call run update again before computing.
            currentIteration = 0
        }

        return steps
    }

    /**
     * Adds the step only inside the width by height grid and reports whether it was added.
     */
    fun addStep(steps: MutableList<LightShowStep>, x: Int, y: Int): Boolean {
        return if(x in 0..< width && y in 0..< height) {
            steps.add(LightShowStep(x, y))
            true
        } else false
    }

    interface LightShowComputer {
        fun update(lightShow: ComputedLightShow)
        fun computeSteps(lightShow: ComputedLightShow): List<LightShowStep>?
    }
}
