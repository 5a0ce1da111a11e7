/*
 * Draws one sequencer step by blitting one of six prebuilt bitmaps chosen by the highlight,
 * first-beat and checked flags. The bitmaps come from StepBitmapFactory for the current color and
 * size, built on each size change or on a color change once the view has been measured, and never
 * built in edit mode. toggleMode changes checked and redraws only when the state actually changes.
 */
package com.lanlanex.groovepads.ui.sequencer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import app.bitmap.factory.StepBitmapFactory
import app.dimensions.StepMode
import app.dimensions.graphics.paint.PaintFactory

/**
 * StepView is part of Sequencer workflow.
 *
 * Steps are drawn in 6 states:
 * * highlighted step, unchecked or checked
 * * first beat, unchecked or checked
 * * any other step, unchecked or checked
 */
class StepView : View {
    var color: Int = 0
        set(v) {
            field = v
            val w = measuredWidth
            val h = measuredHeight
            // Before measurement both sizes are zero, so the bitmaps wait for onSizeChanged, which
            // reads this color.
            if (w > 0 && h > 0) {
                initializeBitmaps(v, w, h)
            }
            invalidate()
        }

    /**
     * Setting checked or firstBeat directly does not redraw; callers need invalidate or
     * toggleMode, while isHighlight redraws itself.
     */
    var checked = false
    var firstBeat = false
    var isHighlight = false
        set(value) {
            field = value
            invalidate()
        }
    private lateinit var backgroundBitmap: Bitmap
    private lateinit var pressedBitmap: Bitmap
    private lateinit var firstStepBackgroundBitmap: Bitmap
    private lateinit var firstStepPressedBitmap: Bitmap
    private lateinit var highlightBackgroundBitmap: Bitmap
    private lateinit var highlightPressedBitmap: Bitmap
    internal var text = ""

    private lateinit var paint: Paint

    constructor(context: Context) : super(context) {
        isFocusable = true
        isClickable = true

        // Every bitmap is drawn through this white paint.
        paint = PaintFactory.createPaint(Color.WHITE)
        val textPaint = PaintFactory.createPaint(color)
        val pressedPaint = PaintFactory.createStrokePaint(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 140), 4)
        val backgroundPressedPaint = PaintFactory.createPaint(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 140))
        val firstStepPaint = PaintFactory.createStrokePaint(Color.WHITE, 4)
        val firstStepPressedPaint = PaintFactory.createPaint(Color.WHITE)
    }

    internal fun initializeBitmaps(color: Int, w: Int, h: Int) {
        // Edit-mode previews skip the factory, leaving the bitmap fields unset.
        if (!isInEditMode) {
            val holder = StepBitmapFactory.createBitmaps(color, w, h)
            backgroundBitmap = holder.backgroundBitmap
            pressedBitmap = holder.pressedBitmap
            firstStepBackgroundBitmap = holder.firstStepBackgroundBitmap
            firstStepPressedBitmap = holder.firstStepPressedBitmap
            highlightBackgroundBitmap = holder.highlightBackgroundBitmap
            highlightPressedBitmap = holder.highlightPressedBitmap
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Highlight outranks first beat, which outranks a plain step; checked then picks the
        // pressed bitmap, e.g. a highlighted, unchecked first beat draws
        // highlightBackgroundBitmap.
        when {
            isHighlight -> when {
                checked -> canvas.drawBitmap(highlightPressedBitmap, 0f, 0f, paint)
                else -> canvas.drawBitmap(highlightBackgroundBitmap, 0f, 0f, paint)
            }
            firstBeat -> when {
                checked -> canvas.drawBitmap(firstStepPressedBitmap, 0f, 0f, paint)
                else -> canvas.drawBitmap(firstStepBackgroundBitmap, 0f, 0f, paint)
            }
            else -> when {
                checked -> canvas.drawBitmap(pressedBitmap, 0f, 0f, paint)
                else -> canvas.drawBitmap(backgroundBitmap, 0f, 0f, paint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!isInEditMode) {
            initializeBitmaps(color, w, h)
        }
    }

    /**
     * Stores the caption in text without redrawing.
     */
    fun setCaption(text: String) {
        this.text = text
    }

    /**
     * Reports the mode a toggle would move to: OFF when checked, ON when not, so assigning the
     * value just read flips the step (checked reads OFF, and setting OFF clears it).
     */
    var toggleMode: StepMode
        get() = if (checked) StepMode.OFF else StepMode.ON
        set(toggleMode) {
            // Only a real change updates checked and redraws; setting ON on a checked step or OFF
            // on an unchecked one does nothing.
            if (checked
                && toggleMode == StepMode.OFF
            ) {
                checked = false
                invalidate()
            } else if (!checked
                && toggleMode == StepMode.ON
            ) {
                checked = true
                invalidate()
            }
        }
}
