/*
 * Draws a pattern cell from shared bitmaps instead of painting it every frame: updateBitmaps
 * fetches background, edit and preview bitmaps from factories keyed by pattern and size, and
 * onDraw stacks them.
 */
package app.pattern.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import app.bitmap.factory.TimelinePatternBitmapsFactory
import app.bitmap.factory.TimelinePreviewPatternFactory
import com.lanlanex.groovepads.ui.component.PatternView
import org.jetbrains.anko.AnkoLogger

/**
 * Pattern bitmap view
 * Use bitmap caches
 */
class PatternBitmapView(context:Context):PatternView(context),AnkoLogger {

    var hidden = false

    lateinit var backgroundBitmap:Bitmap
    lateinit var editBitmap:Bitmap
    lateinit var previewBitmap:Bitmap

    override fun updateBitmaps(w:Int,h:Int) {
        // A zero width or height fetches nothing, so the lateinit bitmaps stay unset until a real
        // size arrives.
        if(w>0&&h>0) {
            val patternBitmaps = TimelinePatternBitmapsFactory.getOrCreate(
                pattern, w, h, resources.displayMetrics.density
            )
            backgroundBitmap = patternBitmaps.backgroundBitmap
            editBitmap = patternBitmaps.editBitmap

            if(!hidden)
                if (w > 0 && h > 0)
                    previewBitmap =
                        TimelinePreviewPatternFactory.getOrCreate(pattern, w, h, -1f)
        }
    }


    override fun onDraw(canvas: Canvas) {
        if(!hidden) {
            // Layering order is background, then preview, then the edit overlay, which is drawn
            // only when sequence is true.
            canvas.drawBitmap(backgroundBitmap, 0f, 0f, paint)
            canvas.drawBitmap(previewBitmap, 0f, 0f, paint)
            if (sequence)
                canvas.drawBitmap(editBitmap, 0f, 0f, paint)
        }
    }



}
