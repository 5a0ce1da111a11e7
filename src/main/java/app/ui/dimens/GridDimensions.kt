/*
 * Fits a grid into half the screenHeight. A 10-cell block and three 7-cell rows make 31 cells, so
 * cellSize is halfWidth / 31, capped at gridGap.
 */
package app.ui.dimens

import app.dimensions.Dimensions

class GridDimensions {
    val bias = 0.5f

    val maxHeight = 200F

    val scale = 1F
    private val halfWidth = Dimensions.instance.screenHeight / 2
    private val gridGap = 12.dp
    private val cellDivisor = 31
    private val cellSize = minOf(gridGap, halfWidth / cellDivisor)
    private val blockSize = cellSize * 10
    private val rowSize = cellSize * 7
    private val groupSize = blockSize + rowSize * 3
    private val columnSpacing = minOf(12.dp, halfWidth - groupSize)
    private val columnOffset = blockSize + columnSpacing
    private val columnEnd = columnOffset + rowSize
    val gridEnd = columnEnd + rowSize
}
