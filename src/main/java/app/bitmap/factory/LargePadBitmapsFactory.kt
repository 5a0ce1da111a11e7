/*
 * Renders, for one pad style and size, the full set of large-pad layers: a radial-gradient
 * background, a grid, plain white and black layers, the background dimmed by half-opaque black,
 * play and pause icons, a white light-show layer, and, for each progress size, a dashed ring plus
 * an arc. One Paint and the inherited path builder are reused from step to step, so each step sets
 * its colour, biases and path effect before it draws. Every layer matches the requested width and
 * height, while the gradients take their density from the large-pad dimensions. checkContext must
 * run before the no-argument init, which reads the stored context.
 */
package app.bitmap.factory

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Bitmap.createBitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader.TileMode.CLAMP
import androidx.core.graphics.ColorUtils
import app.dimensions.Dimensions
import app.common.drawing.GradientBackground
import app.dimensions.graphics.paint.PaintFactory
import app.dimensions.pad.PadItem as PadStyle
import app.color.ColorPalette
import app.dimensions.ThemeColors
import java.util.HashMap
import kotlin.math.max

/**
 * The object keeps a Context in a field; the annotation silences lint's warning about a static
 * Context reference.
 */
@SuppressLint("StaticFieldLeak")
object LargePadBitmapsFactory : PadBitmapsFactory<LargePadBitmapsFactory.LargeBitmapsAndCoordinatesHolder>() {

    /**
     * Returned by each createBitmaps call; both progress maps are keyed by the progress size taken
     * from the palette.
     */
    data class LargeBitmapsAndCoordinatesHolder(
        val backgroundBitmap: Bitmap,
        val gridBitmap: Bitmap,
        val lightBitmap: Bitmap,
        val darkBitmap: Bitmap,
        val darkAnimationBitmap: Bitmap,
        val playBitmap: Bitmap,
        val pauseBitmap: Bitmap,
        val progressBackgroundBitmaps: HashMap<Int, Bitmap>,
        val progressBitmaps: HashMap<Int, Bitmap>,
        val lightShowBitmap : Bitmap
    )

    fun init(context: Context) {
    }

    /**
     * Null until checkContext runs.
     */
    private var context: Context? = null

    /** Keeps the context the boot hands over for init(). */
    fun checkContext(context: Context) {
        this.context = context
    }

    fun init() {
        // Throws NullPointerException if checkContext has not stored a context first.
        init(context!!)
    }

    fun finish() {
    }

    /**
     * The width and height arguments are shadowed as Floats a few lines down. Bitmaps are sized
     * from them, the path builder uses fallbackDensity, and the gradient backgrounds use the
     * density from the large-pad dimensions.
     */
    override fun createBitmaps(style: PadStyle, width: Int, height: Int, fallbackDensity: Float): LargeBitmapsAndCoordinatesHolder {
        // Example: a 200x100 pad gives padSize 200.
        val padSize = max(width, height)
        val density = Dimensions.instance.largePads.density

        val backgroundGradientBackground = GradientBackground().apply {
            this.density = density
            prepare()
            color = style.color
        }

        val lightGradientBackground = GradientBackground().apply {
            this.density = density
            prepare()
            color = Color.WHITE
        }

        val darkGradientBackground = GradientBackground().apply {
            this.density = density
            prepare()
            color = Color.BLACK
        }

        val lightShowGradientBackground = GradientBackground().apply {
            this.density = density
            prepare()
            color = Color.WHITE
        }


        val backgroundColor = style.color
        // Shadows the Int parameters; every later createBitmap and path call converts back with
        // toInt.
        val width = width.toFloat()
        val height = height.toFloat()

        backgroundGradientBackground.setWidth(width).setHeight(height)

        lightGradientBackground.setWidth(width).setHeight(height)

        darkGradientBackground.setWidth(width).setHeight(height)

        lightShowGradientBackground.setWidth(width).setHeight(height)

        val backgroundBitmap = createBitmap(width.toInt(), height.toInt(), ARGB_8888)
        val gridBitmap = createBitmap(width.toInt(), height.toInt(), ARGB_8888)
        val lightBitmap = createBitmap(width.toInt(), height.toInt(), ARGB_8888)
        val darkBitmap = createBitmap(width.toInt(), height.toInt(), ARGB_8888)
        val darkAnimationBitmap = createBitmap(width.toInt(), height.toInt(), ARGB_8888)
        val pauseBitmap = createBitmap(width.toInt(), height.toInt(), ARGB_8888)
        val playBitmap = createBitmap(width.toInt(), height.toInt(), ARGB_8888)
        val lightShowBitmap = createBitmap(width.toInt(), height.toInt(), ARGB_8888)

        // The gradient reaches 20% past half the longer side: for a 200x100 pad it is centred at
        // (100, 50) with radius 120, so the corners still fall inside the colour ramp.
        val radius = padSize / 2f * 1.2f
        backgroundGradientBackground.shader = RadialGradient(width / 2,
            height / 2,
            radius,
            style.gradientColors,
            style.gradientPositions, CLAMP)
        val paint = PaintFactory.createPaint(backgroundColor)

        val backgroundCanvas = Canvas(backgroundBitmap)
        backgroundGradientBackground.draw(backgroundCanvas)

        // gray gradient background
        val darkGradient = GradientBackground().apply {
            this.density = density
            prepare()
            color = Color.parseColor("#555555")
        }
        darkGradient.setWidth(width).setHeight(height)

        val gradientColors = intArrayOf(Color.parseColor("#60444444"), Color.TRANSPARENT)
        val darkGradientShader = LinearGradient(0f,
            0f,
            0f,
            height,
            0,
            gradientColors[0],
            CLAMP)
        darkGradient.shader = darkGradientShader

        // darkBitmap is drawn here at full opacity, before the alpha change below, so it stays
        // solid black.
        lightGradientBackground.draw(Canvas(lightBitmap))
        darkGradientBackground.draw(Canvas(darkBitmap))

        // The animation layer starts as a copy of the styled background.
        val darkCanvas = Canvas(darkAnimationBitmap)
        backgroundGradientBackground.draw(darkCanvas)

        // 0.5 * 255 = 127.5, which truncates to 127. This changes only the local dark background,
        // so darkBitmap, already drawn, is unaffected.
        darkGradientBackground.paint.setAlpha(0.5f.times(255).toInt())
        darkGradientBackground.prepare()

        // Lays roughly half-transparent black over the background copy, giving a dimmed version of
        // the pad.
        darkGradientBackground.draw(darkCanvas)

        val gridCanvas = Canvas(gridBitmap)
        val gridFactor = 0.15f
        // The path builder is shared state on the factory, so the biases are set again before
        // every shape.
        pathBuilder.biasX = 0.5f
        pathBuilder.biasY = 0.5f

        pathBuilder.setCentered(ThemeColors.getCenterX(),
            ThemeColors.getCenterY(),
            width.toInt(),
            height.toInt(),
            fallbackDensity)

        val pathForStroke = pathBuilder.createGridPath(gridFactor)

        // The grid is stroked with the style's stroke colour using the paint created from the
        // background colour.
        paint.color = style.strokeColor

        gridCanvas.drawPath(pathForStroke, paint)

        val pauseCanvas = Canvas(pauseBitmap)
        pathBuilder.biasX = 0.5f
        // 0.52 shifts the icon slightly below centre.
        pathBuilder.biasY = 0.52f

        // pause icon
        val maxIconSize = Dimensions.instance.largePads.maxPlayPauseIconSize
        pathBuilder.setCenteredRect(16f,
            18f,
            width.toInt(),
            height.toInt(),
            fallbackDensity,
            Dimensions.instance.largePads.maxPlayPauseIconSize,
            maxIconSize)

        val pathForPauseIcon = pathBuilder.createSplitPath(0.3f)


        paint.color = style.strokeColor
        pauseCanvas.drawPath(pathForPauseIcon, paint)

        val playCanvas = Canvas(playBitmap)
        // biasX 0.51 nudges the triangle right of centre.
        pathBuilder.biasX = 0.51f
        pathBuilder.biasY = 0.52f

        pathBuilder.setCentered(18f, 18f, width.toInt(), height.toInt(), fallbackDensity)
        val pathForPlayIcon = pathBuilder.createTrianglePath()

        paint.color = style.strokeColor
        playCanvas.drawPath(pathForPlayIcon, paint)

        // progress background
        val progressBitmapsBackground : HashMap<Int, Bitmap> = hashMapOf()
        val progressBitmaps : HashMap<Int, Bitmap> = hashMapOf()

        val strokeColor = style.strokeColor
        val dashLength = Dimensions.instance.largePads.dashLength
        val circleRadius = Dimensions.instance.largePads.circleRadius
        val centerX = Dimensions.instance.largePads.centerX
        val centerY = Dimensions.instance.largePads.centerY
        val oval = Dimensions.instance.largePads.circleOval

        // Every progress size gets its own pair of bitmaps, stored under that size in both maps; a
        // repeated size would overwrite the earlier pair.
        for (i in ColorPalette.getProgressSizes().indices) {
            val partsAmount = ColorPalette.getProgressSizes()[i]
            // For size p the divisor is p/4 + p, and each dash-plus-gap period is 5 * part.
            // Example: p = 16 gives a divisor of 20 and a period of dashLength / 4, so dashLength
            // holds p/4 = 4 periods.
            val part = ColorPalette.getProgressSizes()[i].let { dashLength / (it / 4 + it) }

            val dashIntervals = floatArrayOf(4 * part, part)
            // A negative phase of half a gap shifts where the first dash starts along the path.
            val phase = 0.5f.times(part).unaryMinus()

            // The dash effect stays on the shared paint, so the arc drawn below is dashed the same
            // way.
            paint.setPathEffect(DashPathEffect(dashIntervals, phase))

            val progressBackgroundBitmap = createBitmap(width.toInt(), height.toInt(), ARGB_8888)
            val progressBackgroundCanvas = Canvas(progressBackgroundBitmap)

            // An alpha of 160 out of 255 makes the ring a translucent accent colour.
            paint.setColor(ColorUtils.setAlphaComponent(ThemeColors.getAccentColor(), 160))
            paint.setStyle(Paint.Style.STROKE)

            // The stroke is 20% of the circle radius and carries over to the arc.
            paint.setStrokeWidth(0.2f.times(circleRadius))
            progressBackgroundCanvas.drawCircle(centerX, centerY, circleRadius, paint)

            progressBackgroundBitmap.prepareToDraw()
            progressBitmapsBackground.put(partsAmount, progressBackgroundBitmap)

            // progress bitmap
            val progressBitmap = createBitmap(width.toInt(), height.toInt(), ARGB_8888)
            val progressCanvas = Canvas(progressBitmap)
            paint.setColor(strokeColor)
            // The sweep is 360 / (p/4 + p) * 5, starting at the top (-90 degrees). For p = 16 that
            // is 360 / 20 * 5 = 90 degrees, one of p/4 equal slices of the circle.
            progressCanvas.drawArc(oval, -90F, (360F / (partsAmount / 4 + partsAmount) * 5), false, paint)

            progressBitmap.prepareToDraw()
            progressBitmaps[partsAmount] = progressBitmap
        }

        // light show layer gradient
        lightShowGradientBackground.draw(Canvas(lightShowBitmap))

        // prepareToDraw lets the framework upload each finished bitmap ahead of its first draw;
        // the progress bitmaps were already handled inside the loop.
        backgroundBitmap.prepareToDraw()
        gridBitmap.prepareToDraw()
        lightBitmap.prepareToDraw()
        darkBitmap.prepareToDraw()
        darkAnimationBitmap.prepareToDraw()
        playBitmap.prepareToDraw()
        pauseBitmap.prepareToDraw()
        lightShowBitmap.prepareToDraw()

        return LargeBitmapsAndCoordinatesHolder(backgroundBitmap,
            gridBitmap,
            lightBitmap,
            darkBitmap,
            darkAnimationBitmap,
            playBitmap,
            pauseBitmap,
            progressBitmapsBackground,
            progressBitmaps,
            lightShowBitmap)
    }
}
