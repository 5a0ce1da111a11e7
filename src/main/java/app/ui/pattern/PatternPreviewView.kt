/*
 * A pattern view that draws a pad's pattern as two stacked cached bitmaps, background first and
 * then the preview. When it is not highlighted, a translucent black overlay dims it. updateBitmaps
 * fetches both bitmaps from factories keyed by pattern, size and pad index. onSizeChanged records
 * the size used for the overlay. onDraw needs updateBitmaps to have run with a positive size
 * first, because otherwise the lateinit bitmaps are unset and throw.
 */
package app.ui.pattern

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.dimensions.graphics.paint.PaintFactory
import app.bitmap.factory.PatternPreviewFactory
import app.bitmap.factory.SequencerPatternBitmapsFactory
import com.lanlanex.groovepads.ui.component.PatternView

class PatternPreviewView(context: Context) : PatternView(context) {

    lateinit var backgroundBitmap: Bitmap
    lateinit var previewBitmap: Bitmap

    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    private var overlayPaint: Paint = PaintFactory.createPaint(Color.BLACK)
    /**
     * Stays -1 unless a caller sets it. It is part of the preview cache key, so set it before
     * updateBitmaps.
     */
    var padIndex = -1
    init {
        // 180 of 255 makes the overlay about 71% opaque.
        overlayPaint.alpha = 180
    }

    override fun updateBitmaps(viewWidth: Int, viewHeight: Int) {
        // Zero sizes, such as before layout, leave both bitmaps as they were.
        if (viewWidth > 0 && viewHeight > 0) {
            backgroundBitmap = SequencerPatternBitmapsFactory.getOrCreate(pattern, viewWidth, viewHeight, resources.displayMetrics.density).backgroundBitmap
            if (viewWidth > 0 && viewHeight > 0) {
                previewBitmap = PatternPreviewFactory.getOrCreate(pattern to padIndex, viewWidth, viewHeight, -1f)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(backgroundBitmap, 0f, 0f, paint)
        canvas.drawBitmap(previewBitmap, 0f, 0f, paint)

        if (!highlight) {
            // Uses the size stored in onSizeChanged, so the overlay covers nothing until that has
            // run.
            canvas.drawRect(0f, 0f, viewWidth, viewHeight, overlayPaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
    }
}
