/*
 * Derives pad-drawing geometry from Dimensions.composer's two bias values,
 * Dimensions.padTypeBottomMargin and a bold text paint. It places the pattern-number text and a
 * circle centred at half of each bias value. Property initializers and init blocks run top to
 * bottom, so each step reads what earlier ones set: the paint, then textsY and the x cache, then
 * bitmapsHeight, then the circle, then the icon size.
 */
package app.dimensions

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import app.dimensions.graphics.paint.PaintFactory
import app.text.layout.TextAlignment as VerticalAlignment
import org.jetbrains.anko.AnkoLogger
import kotlin.math.PI

class LargePadsDimensions : AnkoLogger {

    /**
     * This is lazy, but it is forced during construction because typeTextPaint's initializer reads
     * it. Small screens get the tiny size.
     */
    val bottomTextSize by lazy {
        if (ScreenSize.isSmallScreen()) Spacing.tinySpacing else Spacing.smallSpacing
    }

    private val patternTextXCache = HashMap<String, Float>()

    /**
     * Numbers 0 through 16 are cached during construction. Any other number is measured again on
     * each call and is never stored.
     */
    fun getPatternTextX(patternNum: Int): Float {
        val patternNumText = "$patternNum"
        return patternTextXCache[patternNumText] ?: calculatePatternTextX(patternNumText)
    }

    /**
     * Right-aligns the number: the text starts its measured width left of loadHorizontalBias minus
     * the bottom margin.
     */
    private fun calculatePatternTextX(patternNumText: String): Float {
        return  Dimensions.composer.loadHorizontalBias - typeTextPaint.measureText(patternNumText) - Dimensions.padTypeBottomMargin
    }

    private val typeTextPaint = PaintFactory.createPaint(Typefaces.bold, bottomTextSize)

    var radius = 0f

    init {
        radius = 8.gridDpToPx().toFloat()
    }

    var textsY = 0f

    init {
        var y: Float = Dimensions.composer.rewindHorizontalBias.toFloat()
        val bounds = Rect()
        typeTextPaint.textAlign = Paint.Align.LEFT
        val vertical = VerticalAlignment.Baseline
        typeTextPaint.getTextBounds("P", 0, 1, bounds);
        // vertical is fixed to Baseline, so y stays at rewindHorizontalBias and none of the other
        // branches run.
        when (vertical) {
            VerticalAlignment.Top -> y = Dimensions.composer.rewindHorizontalBias - bounds.top
            VerticalAlignment.Middle -> y = Dimensions.composer.rewindHorizontalBias - bounds.top - (bounds.height() / 2)
            VerticalAlignment.Baseline -> {/* nothing */ }
            VerticalAlignment.Bottom -> y = Dimensions.composer.rewindHorizontalBias - (bounds.top + bounds.height())
        }

        textsY = y - Dimensions.padTypeBottomMargin

        (0..16).forEach {
            patternTextXCache["$it"] = calculatePatternTextX("$it")
        }
    }

    private var bitmapsHeight = 0f
    init {
        val bounds = Rect()
        typeTextPaint.getTextBounds("P", 0, 1, bounds);
        // bounds.top is negative for glyphs above the baseline, so this is the y of the top of a
        // capital P. For example, textsY 92 with top -10 gives 82.
        bitmapsHeight = textsY + bounds.top
    }

    var circleX = 0f
    var circleY = 0f
    var circleRadius = 0f
    var circleLong = 0f
    var circleOval: RectF
    init {
        circleY = Dimensions.composer.rewindHorizontalBias / 2f
        circleX = Dimensions.composer.loadHorizontalBias / 2f
        // With bitmapsHeight 82, margin 8 and circleY 50, the radius is 24. The circle's bottom
        // then sits one margin above the text top.
        circleRadius = bitmapsHeight - Dimensions.padTypeBottomMargin - circleY

        val config = Resources.getSystem().configuration
        val screenLayout = config.screenLayout
        val sizeClass = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // Extra-large screens cap the circle radius
        if (sizeClass > Configuration.SCREENLAYOUT_SIZE_LARGE) {
            circleRadius = minOf(circleRadius, 80.gridDpToPx().toFloat())
        }

        circleLong = (2.0 * PI * circleRadius).toFloat()
        circleOval = RectF(
            circleX - circleRadius,
            circleY - circleRadius,
            circleX + circleRadius, circleY + circleRadius
        )
    }

    /**
     * Declared after the init blocks, so it uses the final, possibly capped radius. Its value
     * equals that radius.
     */
    var maxPlayPauseIconSize = circleRadius * 2f * 0.5f

    val density get() = Resources.getSystem().displayMetrics.density
    val dashLength get() = circleLong
    val centerX get() = circleX
    val centerY get() = circleY

    init {
        // Diagnostic message is built but not emitted.
        "GP_PAD_DIM -> textsY: $textsY, bitmapsHeight: $bitmapsHeight, circleRadius: $circleRadius, Dimensions.padTypeBottomMargin: ${Dimensions.padTypeBottomMargin}, circleY: $circleY"
    }
}
