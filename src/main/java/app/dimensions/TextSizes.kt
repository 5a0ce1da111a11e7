/*
 * Turns the Int spacing constants into float text sizes, so labels follow the same scale as the
 * layout spacing.
 */
package app.dimensions

/**
 * Text sizes in pixels, for setTextSize(COMPLEX_UNIT_PX, ...).
 */
object TextSizes {
    val instance get() = this

    val textSize = Spacing.mediumSpacing.toFloat()
    val nameTextSize = Spacing.mediumSpacing.toFloat()
    val presetTextSize = Spacing.tinySpacing.toFloat()

    /**
     * Primary is the name size, secondary the preset size.
     */
    fun primaryTextSize() = nameTextSize
    fun secondaryTextSize() = presetTextSize
}
