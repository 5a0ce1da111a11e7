package app.dimensions

object SizeConstants {

    var padSize = 40f

    var strokeWidth = 2.0f

    var gap = 20f
    var tinyGap = 4f


    var columnCount = 5
    /**
     * Computed once at init; changing columnCount later does not update maxIndex.
     */
    var maxIndex = columnCount - 1

    val maxValue = 200
    val defaultCount = 5
    val maxCount = 60

    /** Alpha of the XY pad's crosshair and of the effect name drawn under it. */
    val indicatorAlpha = 200
    val textAlpha = 160
}
