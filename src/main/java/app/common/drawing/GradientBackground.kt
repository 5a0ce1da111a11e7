package app.common.drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

/**
 * Fills a width x height area in one colour, or with a shader drawn over it.
 */
class GradientBackground {
    var density = 1f
    val paint = Paint()
    private var width = 0f
    private var height = 0f

    var color: Int = 0
        set(value) {
            field = value
            // Kept in step with the paint, so draw needs no further setup.
            paint.color = value
        }

    var shader: Shader? = null
        set(value) {
            field = value
            // Setting null removes the shader from the paint, so fills fall back to color.
            paint.shader = value
        }

    /**
     * Sets the paint up for a smooth fill; the colour, alpha and shader set on it are kept.
     */
    fun prepare() {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.FILL
    }

    /**
     * Returns this so that width and height can be chained before draw.
     */
    fun setWidth(width: Float): GradientBackground {
        this.width = width
        return this
    }

    fun setHeight(height: Float): GradientBackground {
        this.height = height
        return this
    }

    fun draw(canvas: Canvas) {
        // The rectangle starts at the canvas origin; with no size set it is 0 x 0 and draws
        // nothing.
        canvas.drawRect(0f, 0f, width, height, paint)
    }
}
