/*
 * Draws two bitmaps for a sequencer pattern whose style is an index into the pattern colour
 * palette. The normal bitmap is a translucent fill with an opaque border drawn inside it; the
 * pressed bitmap is an opaque fill. Both are drawn with one Paint, whose style, colour and
 * anti-aliasing are changed between the draws.
 */
package app.bitmap.factory

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.graphics.ColorUtils
import app.dimensions.Dimensions
import app.dimensions.graphics.paint.PaintFactory
import app.color.ColorPalette

/**
 * Bitmap factory with cache for generating sequencer pattern background bitmaps.
 */
object SequencerPatternBitmapsFactory : BitmapCachedFactory<Int, SequencerPatternBitmapsFactory.BitmapHolder>() {
    /**
     * Truncated to an Int when the paint is created, so 1.5 would become 1.
     */
    var backgroundStrokeInPx: Float = 1.0f

    public override fun createBitmaps(style: Int, width: Int, height: Int, density: Float): BitmapHolder {

        val colorIndex: Int = style
        // The style must be a valid index into the pattern colours, or the lookup throws.
        val primaryColor = ColorPalette.getPatternColors()[colorIndex]
        val strokeWidth = Dimensions.instance.timelinePatternStrokeWidth.toFloat()
        val patternInnerPadding = Dimensions.instance.timelinePatternInnerPadding


        // Both bitmaps shrink by twice the padding on each axis: width 100 with padding 4 gives
        // 92.
        val borderWidth = patternInnerPadding * 2
        val bitmapsWidth = (width - 0 - borderWidth)
        val bitmapsHeight = (height + 0 - borderWidth)

        val innerBackgroundBitmap = Bitmap.createBitmap(bitmapsWidth,
            bitmapsHeight,
            Bitmap.Config.ARGB_8888)
        val innerBackgroundCanvas = Canvas(innerBackgroundBitmap)
        val paintForInnerCanvas =
            PaintFactory.createPaint(ColorUtils.setAlphaComponent(primaryColor, 0xb4), backgroundStrokeInPx.toInt())

        paintForInnerCanvas.setAntiAlias(false)

        paintForInnerCanvas.strokeWidth = strokeWidth

        // The fill starts at the padding but runs to the bitmap's right and bottom edges, e.g. x
        // from 4 to 92.
        innerBackgroundCanvas.drawRect(patternInnerPadding.toFloat(), 0 + patternInnerPadding.toFloat(), bitmapsWidth.toFloat(), bitmapsHeight.toFloat(), paintForInnerCanvas)

        // pattern border
        paintForInnerCanvas.style = Paint.Style.STROKE
        paintForInnerCanvas.strokeWidth = strokeWidth
        paintForInnerCanvas.color = primaryColor

        // The border rectangle is inset by one stroke width. Because a stroke is centred on the
        // path, its outer edge sits half a stroke inside the bitmap edge and stays within the fill
        // area.
        innerBackgroundCanvas.drawRect(patternInnerPadding.toFloat() + strokeWidth, 0 + patternInnerPadding.toFloat() + strokeWidth, bitmapsWidth.toFloat() - strokeWidth, bitmapsHeight.toFloat() - strokeWidth,
            paintForInnerCanvas)

        paintForInnerCanvas.setAntiAlias(true)

        val backgroundPressedBitmap = Bitmap.createBitmap(bitmapsWidth,
            bitmapsHeight,
            Bitmap.Config.ARGB_8888)
        val pressedCanvas = Canvas(backgroundPressedBitmap)

        // Colour is still the opaque primary set for the border, so the pressed state is a solid
        // fill of the same rectangle.
        paintForInnerCanvas.style = Paint.Style.FILL
        pressedCanvas.drawRect(patternInnerPadding.toFloat(), 0 + patternInnerPadding.toFloat(), bitmapsWidth.toFloat(), bitmapsHeight.toFloat(),
            paintForInnerCanvas)

        innerBackgroundBitmap.prepareToDraw()
        backgroundPressedBitmap.prepareToDraw()

        return BitmapHolder(innerBackgroundBitmap, backgroundPressedBitmap)
    }

    data class BitmapHolder(val backgroundBitmap: Bitmap, val backgroundPressedBitmap: Bitmap)
}
