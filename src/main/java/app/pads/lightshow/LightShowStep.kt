/*
 * One pad coordinate in a light show frame.
 */
package app.pads.lightshow

data class LightShowStep(var x: Int, var y: Int) {

    /**
     * -1, -1 marks a step with no position.
     */
    constructor(): this(-1, -1)

}
