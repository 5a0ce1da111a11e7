/*
 * Draws a preview bitmap of one strip's pattern. The pattern has one row per entry of the sequence
 * from SequenceController and always 16 columns. Each step above zero becomes a filled rectangle
 * in the strip's palette color, inset from the bitmap edges. The paint is shared and recolored on
 * every call.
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
import kotlin.math.max

object ComposerPatternDrawer : KoinComponent {
    private val sequenceController: SequenceController by lazy { get() }

    private val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
    }

    fun draw(style: Int, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The inset is applied on each side, so offset below removes it twice from the usable
        // size.
        val innerOffset = Dimensions.instance.timelinePatternPreviewInnerOffset + Dimensions.instance.timelinePatternCornerRadius
        val offset = 2 * innerOffset
        val sequence = sequenceController.getSequence(style)

        val steps = sequenceController.steps
        paint.color = ColorPalette.colors[style]
        // The preview always shows the first 16 steps of each strip
        val stepWidth = (width - offset) / 16
        val stepHeight = (height - offset) / sequence.size
        // Cells at least 2 wide are drawn at 66% width, leaving a gap. For a cell of 10 the
        // rectangle is 6.6. Narrower cells are filled completely so that the gap never swallows
        // them.
        val rectWidth = if (stepWidth >= 2f) max(stepWidth * 0.66f, 1f) else stepWidth
        val rectHeight = if (stepHeight >= 2f) max(0.66f * stepHeight, 1f) else stepHeight
        sequence.forEachIndexed { y, strip ->
            repeat(16) { x ->
                if (strip[x] > 0) {
                    canvas.drawRect(
                        innerOffset + x * stepWidth,
                        innerOffset + y * stepHeight,
                        innerOffset + x * stepWidth + rectWidth,
                        innerOffset + y * stepHeight + rectHeight,
                        paint
                    )
                }
            }
        }
        // prepareToDraw hints that the bitmap can be made ready for drawing before its first use.
        return bitmap.apply { prepareToDraw() }
    }
}
