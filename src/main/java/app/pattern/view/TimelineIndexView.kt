/*
 * Draws its integer value as text centred in the view. onMeasure sets the text size from Spacing
 * and then calls updateTextPosition, which measures the text bounds and stores the drawing origin
 * that onDraw uses.
 */
package app.pattern.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import app.dimensions.Spacing
import app.dimensions.ThemeColors
import app.dimensions.Typefaces
import app.text.layout.TextAlignment

/**
 * Timeline index view
 */
class TimelineIndexView(context: Context):View(context) {

    private var textX = 0f
    private var textY = 0f

    private val paint = Paint().also {
        it.isAntiAlias=true
        it.color=ThemeColors.current.getSecondaryTextColor()
        it.typeface=Typefaces.regular
        it.textAlign=Paint.Align.LEFT
    }

    /**
     * Assigning value does not move the text; call updateTextPosition to re-centre it for the new
     * digits.
     */
    var value=0

    fun updateTextPosition(){
        val centerMargin = 0f
        val centerX = measuredWidth/2f
        val marginY = measuredHeight/2f
        val text=value.toString()
        val alignment = TextAlignment.Middle
        // Centre alignment makes textX the horizontal middle and overrides the LEFT alignment set
        // on the paint.
        paint.textAlign=Paint.Align.CENTER
        textX=centerX
        val textRect= Rect()
        paint.getTextBounds(text,0,text.length,textRect)
        when(alignment){
            TextAlignment.Top->{
                textY=centerMargin+marginY-textRect.top
            }
            TextAlignment.Middle->{
                // half height uses integer division
                textY=centerMargin+marginY-textRect.top-textRect.height()/2
            }
            TextAlignment.Baseline->{
                textY=centerMargin+marginY
            }
            TextAlignment.Bottom->{
                textY=centerMargin+marginY-textRect.top-textRect.height()
            }
        }

        invalidate()
    }

    // Inside a View subclass the android.jar's hidden View.TextAlignment annotation hides the
    // imported app.text.layout.TextAlignment; this nested copy of its constants takes its place.
    private enum class TextAlignment { Top, Middle, Baseline, Bottom }

    override fun onDraw(canvas: Canvas) {
        canvas.drawText(value.toString(), textX, textY, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The text size is set before updateTextPosition because the measured bounds depend on it.
        paint.textSize=Spacing.spacing.getTextSize()
        setMeasuredDimension(measuredWidth, measuredHeight)
        updateTextPosition()
    }

}
