/*
 * Draws one song cell by stacking cached background, preview and edit bitmaps, or draws nothing
 * when it is a space cell. refresh() rebuilds all three bitmaps, while refreshBitmaps() rebuilds
 * only the preview and redraws. The bitmaps are lateinit, so a non-space draw needs createBitmaps
 * to have run at a positive size first. The edit layer appears only while the inherited sequence
 * flag is set.
 */
package app.ui.timeline.pattern

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import app.bitmap.factory.TimelinePatternBitmapsFactory
import app.bitmap.factory.TimelinePreviewPatternFactory
import com.lanlanex.groovepads.ui.component.PatternView

class PatternCanvasView(context: Context): PatternView(context) {

    var space = false
    lateinit var backgroundBitmap: Bitmap
    lateinit var previewBitmap: Bitmap
    lateinit var editBitmap: Bitmap

    fun refreshBitmaps(){
        createPreviewBitmap(measuredWidth, measuredHeight)
        invalidate()
    }

    override fun refresh(){
        createBitmaps(measuredWidth, measuredHeight)
    }

    fun createPreviewBitmap(width: Int, height: Int) {
        // Space cells and zero-size views skip the factory and keep whatever preview was built
        // before.
        if(!space && width > 0 && height > 0)
            previewBitmap = TimelinePreviewPatternFactory.getOrCreate(pattern, width, height, -1f)
    }

    fun setSpaceAndRedraw(space: Boolean){
        this.space = space

        invalidate()
    }


    // Builds the background and edit bitmaps, then the preview bitmap.
    override fun createBitmaps(w: Int, h: Int) {
        if(w > 0 && h > 0) {
            // One factory call supplies both bitmaps for the current pattern and size, so pattern
            // must be set before this runs.
            var (bg, edit) = TimelinePatternBitmapsFactory.getOrCreate(pattern, w, h, resources.displayMetrics.density)
            backgroundBitmap = bg
            editBitmap = edit
            createPreviewBitmap(w, h)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if(!space) {
            // Layers are drawn background, then preview, then edit, so each later layer covers the
            // earlier ones.
            canvas.drawBitmap(backgroundBitmap, 0f, 0f, paint)
            canvas.drawBitmap(previewBitmap, 0f, 0f, paint)
            if (sequence) {
                canvas.drawBitmap(editBitmap, 0f, 0f, paint)
            }
        }
    }

}
