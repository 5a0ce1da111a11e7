/*
 * Draws a preview of one sequence within a strip. style.first picks the strip and its palette
 * color, and style.second picks the sequence row. Steps are laid out row-major in a grid of equal
 * cells separated by the gap sizes from the sequencer2 dimensions, inside a margin of
 * dimensions.offset. Each step above zero fills its cell. The paint object is shared, and each
 * call recolors it.
 */
package app.drawing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.color.ColorPalette
import app.controller.SequenceController
import app.dimensions.Dimensions
import org.koin.core.KoinComponent
import org.koin.core.get

object SequencerPatternDrawer : KoinComponent {
    private val sequenceController: SequenceController by lazy { get() }

    private val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
    }

    /**
     * Maps a step count to (columns, rows): 16 gives 4×4, 32 gives 8×4 and 64 gives 8×8.
     */
    private val stepsMap = mapOf(
            16 to Pair(4f, 4f),
            32 to Pair(8f, 4f),
            64 to Pair(8f, 8f)
    )

    fun draw(style: Pair<Int, Int>, width: Int, height: Int): Bitmap {
        val dimensions = Dimensions.instance.sequencer2
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The margin is taken off both sides. Gaps between cells are subtracted below.
        val contentWidth = width - 2 * dimensions.offset
        val contentHeight = height - 2 * dimensions.offset
        val strip = style.first
        val sequence = sequenceController.getSequence(strip)
        val steps = sequenceController.steps
        paint.color = ColorPalette.colors[style.first]
        // The preview always uses the 16-step layout
        val stepSizes = stepsMap[16]!!
        val numOfStripsInRow = stepSizes.first
        val numOfRowsInSequence = stepSizes.second
        val top = dimensions.offset
        val left = dimensions.offset
        // A row of 4 cells has 3 gaps. With a content width of 100 and a gap of 4, each cell is
        // (100 − 12) / 4 = 22.
        val stepWidth = (contentWidth - ((numOfStripsInRow - 1) * dimensions.stepWidth)) / numOfStripsInRow
        val stepHeight = (contentHeight - ((numOfRowsInSequence - 1) * dimensions.stepHeight)) / numOfRowsInSequence
        // The counts are stored as floats, so they are converted for the loops.
        repeat(numOfStripsInRow.toInt()) { column ->
            repeat(numOfRowsInSequence.toInt()) { row ->
                if (sequence[style.second][row * numOfStripsInRow.toInt() + column] > 0) {
                    val horizontalOffset = dimensions.stepWidth * column
                    val verticalOffset = dimensions.stepHeight * row
                    // A cell's left edge is its column times (cell + gap) plus the margin. With a
                    // cell of 22 and a gap of 4, column 1 starts 26 past the margin.
                    val finalLeft = column * stepWidth + (horizontalOffset + left)
                    val finalTop = row * stepHeight + (verticalOffset + top)
                    val finalRight = finalLeft + stepWidth
                    val finalBottom = finalTop + stepHeight
                    canvas.drawRect(
                            finalLeft,
                            finalTop,
                            finalRight,
                            finalBottom,
                            paint
                    )
                }
            }
        }
        return bitmap.apply { prepareToDraw() }
    }
}
