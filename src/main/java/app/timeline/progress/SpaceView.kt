/*
 * Draws a progress bar whose width is the fraction index/size of the view's own width, filled in
 * the colour of the current pattern, and draws nothing while spaceMode is true. Every property
 * setter raises the dirty flag only when the value actually changes. The overridden invalidate()
 * then turns a burst of property changes into at most one real redraw. Width and height are cached
 * on each size change for onDraw to use.
 */
package app.timeline.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import app.dimensions.graphics.paint.PaintFactory
import app.color.ColorPalette

class SpaceView constructor(context: Context): View(context) {

    /**
     * Cached in onSizeChanged; it stays 0 until the first layout, so a draw before then produces
     * an empty bar.
     */
    private var widthValue: Float = 0f

    private var heightValue: Float = 0f

    private val paint = PaintFactory.get(0)

    /**
     * Starts true so the first invalidate() call goes through; each forwarded invalidate clears it
     * until a setter sees a new value.
     */
    private var dirty = true

    var spaceMode: Boolean = true
        set(value) {
            if(value != field) {
                dirty = true
                field = value
            }
        }

    var index: Int = 0
        set(value) {
            if(value != field) {
                dirty = true
                field = value
            }
        }

    var size: Int = ColorPalette.getProgressSizes()[0]
        set(value) {
            if(value != field) {
                dirty = true
                field = value
            }
        }

    var pattern: Int = -1
        set(value) {
            if(value != field) {
                dirty = true
                // The colour lookup runs before field is stored, so an out-of-range value throws
                // and leaves pattern at its old value while dirty is already set.
                paint.color = ColorPalette.getPatternColors()[value]
                field = value
            }
        }

    // Redraws only after one of the properties above has changed.
    override fun invalidate() {
        if(dirty) {
            dirty = false
            super.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if(!spaceMode)  {
            // For example, width 300, index 2 and size 8 give a bar 75 wide; the math is in Float,
            // so fractional widths are kept.
            canvas.drawRect(0f, 0f, (widthValue * index / size).toFloat(), heightValue.toFloat(), paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        widthValue = measuredWidth.toFloat()
        heightValue = measuredHeight.toFloat()
    }

}
