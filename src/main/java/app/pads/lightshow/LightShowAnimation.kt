/*
 * Base state for an animation: grid size, iteration counter and last coordinates, shared by
 * subclasses.
 */
package app.pads.lightshow

abstract class LightShowAnimation(val name: String, val type: LightShowAnimationType) {

    var width = 0
    var height = 0

    abstract fun nextSteps(): List<LightShowStep>

    var currentIteration = 0

    var lastX: Int = -1

    var lastY: Int = -1


}
