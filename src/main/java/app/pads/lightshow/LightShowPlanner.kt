/*
 * Indexes animations by weight and pad position, so animations can be looked up per category and
 * per pad.
 */
package app.pads.lightshow

import app.loading.PadLayoutType
import kotlin.random.Random

class LightShowPlanner {

    val random = Random(System.currentTimeMillis())
    var counter = 0

    val types = arrayOf(LightShowAnimationType.COMPLICATED, LightShowAnimationType.SIMPLE)

    val typeCount = types.size

    /**
     * Twelve positions: x from 0 to 2, y from 0 to 3.
     */
    val padPositions = arrayOf(Pair(0,0), Pair(1,0), Pair(2,0), Pair(0,1), Pair(1,1), Pair(2,1), Pair(0,2), Pair(1,2), Pair(2,2), Pair(0,3), Pair(1,3), Pair(2,3))



    /**
     * Indexed [weight][x][y], so weights must run from 0 to one less than the number of types;
     * each cell holds an array of animations.
     */
    val animationsByPad = Array(LightShowAnimationType.values().size) {
        Array(PadLayoutType.PADS_12.width) {
            Array(PadLayoutType.PADS_12.height) {
                arrayOf<LightShowAnimation>()
            }
        }
    }


    fun addAnimation(animation: LightShowAnimation, allowedPads: Array<Pair<Int, Int>>) {
        val weight = animation.type.weight
        allowedPads.forEach { key ->
            val old: Array<LightShowAnimation> = animationsByPad[weight][key.first][key.second]
            // Prepends, so the most recently added animation comes first in each cell.
            val new = arrayOf(animation) + old
            animationsByPad[weight][key.first][key.second] = new

        }

    }

    fun addChoreography(lightShowChoreography: LightShowChoreography) {
        // The pads of the first frame decide where the choreography may start; a choreography with
        // no frames throws here.
        val allowedPads = lightShowChoreography.sequence[0].map { step -> Pair(step.x, step.y) }.toTypedArray()

        this.addAnimation(lightShowChoreography, allowedPads)
    }

}
