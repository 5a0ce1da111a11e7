package app.dimensions.metrics

import app.dimensions.Spacing

/**
 * Metrics of the main menu's square header: a padding on every side, and the preset image filling
 * what the padding leaves of the header's side.
 */
object Dimensions {

    /**
     * 0 until setIconSize is called.
     */
    private var iconSize = 0

    fun getPadding(): Int = Spacing.mediumSpacing

    /** Takes the header's side; the icon is that side less the padding on both edges. */
    fun setIconSize(headerSize: Int) {
        // For example, a 200 px header with 16 px padding gives a 168 px icon; the result is
        // negative if the header is narrower than twice the padding.
        iconSize = headerSize - 2 * getPadding()
    }

    fun getIconSize(): Int = iconSize
}
