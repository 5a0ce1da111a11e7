package com.lanlanex.groovepads.ui.component

import android.content.Context
import android.graphics.Paint
import android.view.View

/**
 * Base of the views that show one pattern as cached bitmaps. Subclasses build their bitmaps when
 * the size or the pattern changes.
 */
open class PatternView(context: Context) : View(context) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /** Index of the pattern shown, 0 to 15. */
    var pattern: Int = 0
        set(value) {
            field = value
            refresh()
            invalidate()
        }

    /** True while the pattern is edited, which shows the edit overlay. */
    var sequence = false
    var highlight = false
    var dragEnabled = false

    fun highlight(highlight: Boolean) {
        this.highlight = highlight
        invalidate()
    }

    open fun updateBitmaps(viewWidth: Int, viewHeight: Int) {}

    open fun createBitmaps(w: Int, h: Int) {}

    /**
     * Rebuilds the bitmaps for the current size.
     */
    open fun refresh() {
        updateBitmaps(measuredWidth, measuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBitmaps(w, h)
        createBitmaps(w, h)
    }
}
