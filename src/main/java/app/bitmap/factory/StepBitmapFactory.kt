package app.bitmap.factory

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import androidx.core.graphics.ColorUtils
import com.lanlanex.groovepads.BuildConfig
import app.dimensions.graphics.paint.PaintFactory
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

/**
 * Renders six rounded step-button bitmaps for each color and size, then caches them all in one
 * holder. The variants are plain, pressed, first-step plain and first-step pressed in the given
 * color, plus a pressed and an unpressed highlight pair in white. The paints and the corner radius
 * are shared object state that every draw call changes.
 */
object StepBitmapFactory : AnkoLogger {

	/**
	 * The pressed fill rect ends at this fraction of the padded width and height.
	 */
	val PRESSED_AMOUNT = 0.88f

	val PADDING_DP = 4
	/**
	 * 255 * .55 is 140.25, which truncates to an alpha of 140 for the white first-beat overlay.
	 */
	val FIRST_BEAT_ALPHA = (255 * .55).toInt()

	data class BitmapsHolder(
			val backgroundBitmap: Bitmap,
			val pressedBitmap: Bitmap,
			val firstStepBackgroundBitmap: Bitmap,
			val firstStepPressedBitmap: Bitmap,
			val highlightBackgroundBitmap: Bitmap,
			val highlightPressedBitmap: Bitmap
	)

	private var loggingEnabled = false

	/**
	 * Entries are keyed by "color-width-height" and are never removed here.
	 */
	private val backgroundCache = hashMapOf<String, BitmapsHolder>()

	private val strokePaint = PaintFactory.createStrokePaint(Color.WHITE, 4)
	private val fillPaint = PaintFactory.createFillPaint(Color.WHITE)

	/**
	 * Set to w / 6 on each fresh render. drawBorders uses whatever value the last render left
	 * behind.
	 */
	private var round = 0f

	fun drawBorders(canvas: Canvas, color: Int, rect: RectF) {
		strokePaint.color = color
		canvas.drawRoundRect(rect, round, round, strokePaint)
	}

	fun drawPressed(canvas: Canvas, color: Int, rectPressed: RectF) {
		fillPaint.color = color
		canvas.drawRect(rectPressed, fillPaint)
	}

	fun createBitmaps(color: Int, width: Int, height: Int): BitmapsHolder {
		val key = "$color-$width-$height"

		// On a cache hit the same holder instance is returned, and nothing is redrawn.
		backgroundCache[key]?.let { return it }

		if (loggingEnabled) {
			info("BITMAPS -> Rendering step bitmap for key: $key")
		}

		if (BuildConfig.VALIDATION) {
			// No extra work for validation builds
		}

		// Turns 4 dp into pixels using the system density. With density 2 and width 100, paddingPx
		// is 8 and w is 92. The rect then spans 8 to 92, giving padding on both sides, and the
		// radius is about 15.3.
		val paddingPx = (PADDING_DP * Resources.getSystem().displayMetrics.density).toInt()
		val w = width - paddingPx
		val h = height - paddingPx

		round = w / 6f
		val rect = RectF(paddingPx.toFloat(), paddingPx.toFloat(), w.toFloat(), h.toFloat())
		// Using the same numbers, the fill runs from 92 * 0.12 + 8 = 19.04 to 92 * 0.88 = 80.96.
		val smallRect = RectF(w * 0.12f + paddingPx, 0.12f * h + paddingPx,
				w * PRESSED_AMOUNT, PRESSED_AMOUNT * h)

		val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
		val pressedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

		val firstStepBackgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
		val firstStepPressedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

		drawBorders(Canvas(bitmap), color, rect)

		val pressedCanvas = Canvas(pressedBitmap)

		drawBorders(pressedCanvas, color, rect)
		drawPressed(pressedCanvas, color, smallRect)

		val firstStepBgCanvas = Canvas(firstStepBackgroundBitmap)

		drawBorders(firstStepBgCanvas, color, rect)
		// Draws translucent white over the colored border to lighten it, so the colored pass must
		// come first.
		drawBorders(firstStepBgCanvas, ColorUtils.setAlphaComponent(Color.WHITE, FIRST_BEAT_ALPHA), rect)

		val firstStepPressedCanvas = Canvas(firstStepPressedBitmap)

		drawBorders(firstStepPressedCanvas, color, rect)
		drawBorders(firstStepPressedCanvas, ColorUtils.setAlphaComponent(Color.WHITE, FIRST_BEAT_ALPHA), rect)
		drawPressed(firstStepPressedCanvas, color, smallRect)
		// Applies the same white overlay to the fill, after the colored fill.
		drawPressed(firstStepPressedCanvas, ColorUtils.setAlphaComponent(Color.WHITE, FIRST_BEAT_ALPHA), smallRect)

		// Highlight bitmaps ignore color but are still cached under the color-specific key.
		val stepIndicatorBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
		val stepIndicatorPressedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

		drawBorders(Canvas(stepIndicatorBitmap), Color.WHITE, rect)

		val stepIndicatorPressedCanvas = Canvas(stepIndicatorPressedBitmap)

		drawBorders(stepIndicatorPressedCanvas, Color.WHITE, rect)
		drawPressed(stepIndicatorPressedCanvas, Color.WHITE, smallRect)

		val holder = BitmapsHolder(bitmap, pressedBitmap, firstStepBackgroundBitmap,
				firstStepPressedBitmap, stepIndicatorBitmap, stepIndicatorPressedBitmap)

		backgroundCache[key] = holder
		return holder
	}

	fun enableLogging() {
		loggingEnabled = true
	}
}
