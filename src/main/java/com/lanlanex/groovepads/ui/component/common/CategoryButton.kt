/*
 * Pill-shaped button on top of ImageButton whose width fits its text plus room for the rounded
 * ends and whose background is a stroked rounded rectangle inset by the padding. updateLayout
 * rebuilds the shape from the measured height and createBackground re-strokes it, so the outline
 * follows the current paint color each time the initial color is set. Before updateLayout has run
 * no shape exists and no background is set.
 */
package com.lanlanex.groovepads.ui.component.common

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import app.dimensions.Dimensions
import app.dimensions.ThemeColors
import kotlin.math.min

class CategoryButton : ImageButton {
    private var backgroundShape: GradientDrawable? = null

    constructor(context: Context, mode: ButtonMode) : super(context, null) {
        this.mode = mode
        // Click buttons highlight while pressed, toggle buttons while checked.
        highlightMode = (
            when (mode) {
                ButtonMode.CLICK -> HighlightMode.ON_PRESSED
                ButtonMode.TOGGLE -> HighlightMode.ON_CHECKED
            }
        )
    }

    /**
     * resolves the desired size of the view against the measure spec
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)

        var result: Int

        // EXACTLY takes the parent's size, AT_MOST caps the desired size (desired 120 under
        // AT_MOST 100 gives 100), and UNSPECIFIED keeps the desired size.
        if (mode == View.MeasureSpec.EXACTLY) {
            result = size
        } else if (mode == View.MeasureSpec.AT_MOST) {
            result = min(desiredSize, size)
        } else {
            result = desiredSize
        }

        return result
    }

    override fun updateLayout() {
        super.updateLayout()
        // Half the height as every corner radius makes the short sides fully round.
        val radius = measuredHeight / 2f

        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(
                Dimensions.instance.metrics().strokeWidth(),
                ThemeColors.instance.strokeColor()
            )
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        }
        backgroundShape = bg
        createBackground()
    }

    /**
     * Strokes the background shape in the current paint color and sets it, inset by the padding, as background
     */
    private fun createBackground() {
        // Does nothing until updateLayout has created the shape.
        backgroundShape?.let {
            val strokeWidth = Dimensions.instance.metrics().strokeWidth()
            it.setStroke(strokeWidth, currentPaint.color)
            setBackground(
                InsetDrawable(
                    it,
                    paddingLeft, paddingTop, paddingRight, paddingBottom
                )
            )
            invalidate()
        }
    }

    override fun getSuggestedMinimumWidth(): Int {
        // With text, the minimum width is the text's pixel width measured in normalPaint instead
        // of the default.
        if (text.isBlank()) return super.getSuggestedMinimumWidth()
        var bounds = Rect()
        var paint = normalPaint

        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Adds one minimum height to the width to leave room for the round ends, e.g. text 80,
        // minimum height 40 and padding 8 on each side give 136.
        val desiredWidth = getSuggestedMinimumWidth() + suggestedMinimumHeight + paddingLeft + paddingRight
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom

        val width = measureDimension(desiredWidth, widthMeasureSpec)
        val height = measureDimension(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    override fun setupInitColor(highlight: Boolean) {
        super.setupInitColor(highlight)
        // Re-stroke so the outline takes the color the superclass has just set up.
        createBackground()
    }
}
