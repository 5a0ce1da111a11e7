/*
 * Animation categories; each weight doubles as an array index in the planner.
 */
package app.pads.lightshow

enum class LightShowAnimationType(val weight: Int) {
    SIMPLE(0),
    COMPLICATED(1)



}
