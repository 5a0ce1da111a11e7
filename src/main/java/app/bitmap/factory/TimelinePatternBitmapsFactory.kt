/*
 * Builds a pair of bitmaps for each pattern style: a translucent, outlined rounded rectangle and a
 * same-sized transparent layer holding the tinted edit drawable at its centre. Both bitmaps are
 * the requested size minus twice the inner padding. The shared editDrawable is read on every
 * build, and its tint and bounds are changed each time.
 */
package app.bitmap.factory

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils
import app.dimensions.Dimensions
import app.dimensions.graphics.paint.PaintFactory
import app.color.ColorPalette
import app.ui.dimens.dp

object TimelinePatternBitmapsFactory: BitmapCachedFactory<Int, TimelinePatternBitmapsFactory.BitmapHolder>() {
    /**
     * Object-wide state shared by every style. While it is null, the edit bitmap stays fully
     * transparent.
     */
    var editDrawable: Drawable? = null

    override fun createBitmaps(style: Int, width: Int, height: Int, density: Float): BitmapHolder {

        val patternStrokeWidth = Dimensions.timelinePatternStrokeWidth.toFloat()
        val patternPadding = Dimensions.timelinePatternInnerPadding.toFloat()


        // The style is used directly as an index into the palette, so a style outside its range
        // throws.
        val strokeColor: Int = ColorPalette.pattern[style]
        // Alpha 50 of 255 gives the fill about 20% opacity.
        val backgroundColor: Int = ColorUtils.setAlphaComponent(strokeColor, 50)
        val strokeWidth: Float = patternStrokeWidth

        val rectPadding: Float = patternPadding
        val rectRound = Dimensions.timelinePatternCornerRadius
        // For example, a width of 200 with padding 4 gives bgw = 192. A size no larger than twice
        // the padding gives zero or less, which createBitmap rejects.
        val bgw: Int = (width - 2 * patternPadding).toInt()
        val bgh: Int = (height - 2 * patternPadding).toInt()

        val bg = Bitmap.createBitmap(bgw, bgh, Bitmap.Config.ARGB_8888)
        val bgCanvas = Canvas(bg)

        // draw background
        bgCanvas.drawRoundRect(rectPadding, 0f + rectPadding, bgw.toFloat(), (0 + bgh).toFloat(), rectRound, rectRound, PaintFactory.create(backgroundColor))


        // draw the same shape again in a more opaque stroke color
        val paint = PaintFactory.create(ColorUtils.setAlphaComponent(strokeColor, 180), 1).apply {
            isAntiAlias = true
            this.strokeWidth = patternStrokeWidth
        }
        bgCanvas.drawRoundRect(rectPadding, 0f + rectPadding, bgw.toFloat(), bgh.toFloat(), rectRound, rectRound, paint)


        // draw outer stroke
        paint.style = Paint.Style.STROKE
        // The paint switches to STROKE only after the fills, so the border is drawn on top of both
        // translucent layers.
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor
        // Left and top are inset by padding plus stroke, but right and bottom only by stroke,
        // because the rectangle's far edges are bgw and bgh.
        bgCanvas.drawRoundRect(rectPadding + strokeWidth, 0f + rectPadding + strokeWidth, bgw - strokeWidth, (0 + bgh) - strokeWidth, rectRound, rectRound, paint)


        // Pre-render background
        bg.prepareToDraw()


        // The edit bitmap matches the background's size, so both can be drawn at the same
        // position.
        val edit = Bitmap.createBitmap(bgw, bgh, Bitmap.Config.ARGB_8888)
        val editCanvas = Canvas(edit)


        editDrawable?.also {
            val editX = bgw / 2f
            val editY = bgh / 2f
            val editW = it.intrinsicWidth
            val editH = it.intrinsicHeight
            // The height is capped at 60dp or 40% of bgh. For example, if 60dp exceeds 40 pixels,
            // bgh 100 gives 40f.
            val targetEditH = (60.dp).toFloat().coerceAtMost(bgh * 0.4f)
            // Keeps the drawable's intrinsic aspect ratio. For example, 24x48 at height 40 gives
            // width 20.
            val targetEditW = editW.toFloat() / editH * targetEditH
            val targetEditLeft = (editX - targetEditW / 2f).toInt()
            // Centres the icon, then truncates to whole pixels for setBounds.
            val targetEditTop = (editY - targetEditH / 2f).toInt()

            it.setTint(strokeColor)
            it.setBounds(targetEditLeft, targetEditTop, (targetEditLeft + targetEditW).toInt(), (targetEditTop + targetEditH).toInt())
            it.draw(editCanvas)
        }

        return BitmapHolder(bg, edit)
    }

    /**
     * editBitmap is a var, so a holder's edit layer can be replaced without rebuilding the
     * background.
     */
    data class BitmapHolder(val backgroundBitmap: Bitmap, var editBitmap: Bitmap)
}
