/*
 * Empty light show whose steps are always an empty list.
 */
package app.pads.lightshow

object EmptyLightShow: LightShowAnimation("NULL", LightShowAnimationType.SIMPLE) {
    override fun nextSteps(): List<LightShowStep> {
        return emptyList()
    }

}
