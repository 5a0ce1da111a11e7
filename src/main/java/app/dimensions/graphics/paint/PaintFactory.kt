/*
 * Every paint here starts anti-aliased with a FILL style. The stroke and text variants build on
 * createPaint or createTextPaint, then change the style, width, alignment or colour. Several names
 * return the same kind of paint.
 */
package app.dimensions.graphics.paint

import android.graphics.Paint
import android.graphics.Typeface

/**
 * Builds the anti-aliased paints the views and bitmap factories draw with.
 */
object PaintFactory {

    /**
     * The stroke width is set even on fill paints; it only has an effect once a caller switches
     * the style to STROKE.
     */
    fun createPaint(color: Int, strokeWidth: Int = 0): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        this.color = color
        this.strokeWidth = strokeWidth.toFloat()
    }

    fun create(color: Int, strokeWidth: Int = 0): Paint = createPaint(color, strokeWidth)

    fun get(color: Int): Paint = createPaint(color)

    fun createFillPaint(color: Int): Paint = createPaint(color)

    /**
     * Reuses the colour and width from createPaint and only switches the style afterwards.
     */
    fun createStrokePaint(color: Int, strokeWidth: Int): Paint = createPaint(color, strokeWidth).apply {
        style = Paint.Style.STROKE
    }

    fun createLinePaint(color: Int, strokeWidth: Int): Paint = createStrokePaint(color, strokeWidth)

    fun createPaint(typeface: Typeface, textSize: Int): Paint = createTextPaint(typeface).apply {
        this.textSize = textSize.toFloat()
    }

    /**
     * The colour stays at Paint's default unless the caller sets it, as createStrokeTextPaint
     * does.
     */
    fun createTextPaint(typeface: Typeface): Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        this.typeface = typeface
    }

    fun createStrokeTextPaint(typeface: Typeface, strokeWidth: Float, align: Paint.Align, color: Int): Paint =
        createTextPaint(typeface).apply {
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            textAlign = align
            this.color = color
        }
}
