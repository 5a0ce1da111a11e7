/*
 * Plays fixed frames in order, one list of steps per call, then signals the end with one empty
 * list.
 */
package app.pads.lightshow

class LightShowChoreography(name: String, type: LightShowAnimationType): LightShowAnimation(name, type) {

    var sequence = mutableListOf<List<LightShowStep>>()

    fun addSequence(vararg steps: LightShowStep) {
        this.sequence.add(steps.toList())
    }

    override fun nextSteps(): List<LightShowStep> {
        // With two frames, calls return frame 0, frame 1, then empty with the counter reset to 0,
        // so the cycle repeats.
        val iteration = currentIteration++
        return if(iteration >= 0 && iteration <= sequence.lastIndex) sequence[iteration] else {
            currentIteration = 0
            listOf()
        }
    }

    override fun toString(): String {
        return "LightShowChoreography(sequence=$sequence, currentIteration=$currentIteration)"
    }

}
