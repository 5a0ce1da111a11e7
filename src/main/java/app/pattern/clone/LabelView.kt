package app.pattern.clone

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.annotation.ColorInt

import app.dimensions.Dimensions
import app.dimensions.Spacing
import app.dimensions.ThemeColors
import app.dimensions.Typefaces
import app.dimensions.graphics.paint.PaintFactory
import app.text.layout.TextAlignment

class LabelView(
	context: Context
) : View(context) {

	/**
	 * Set only in onSizeChanged; drawing before the first size pass throws.
	 */
	lateinit var rect: RectF
	var text = ""
		set(v) {
			field = v
			// Re-centres the text in the padded area, as onSizeChanged does; skipped while the view
			// still has no measured size.
			layoutText((measuredWidth - padding).toInt(), (measuredHeight - padding).toInt())
		}

	private val textPaint = PaintFactory.create(ThemeColors.instance.textColor())
	private var textX = 0f
	private var textY = 0f


	private val fillPaint = PaintFactory.create(Color.WHITE)
	private var padding = 0f
	private var cornerRadius = 0f

	fun applyFillColor(@ColorInt color: Int) {
		// Sets the background fill; text stays the theme colour and only turns bold.
		fillPaint.color = color
		textPaint.apply {
			typeface = Typefaces.bold
		}
		invalidate()
	}

	override fun onDraw(canvas: Canvas) {
		canvas.drawRoundRect(
			rect,
			cornerRadius, cornerRadius,
			fillPaint
		)
		canvas.drawText(text, textX, textY, textPaint)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		// Four density-independent pixels of inset on every side.
		padding = resources.displayMetrics.density * 4f
		val contentRect = RectF(
			padding,
			padding,
			w - padding,
			h - padding
		)
		textPaint.textSize = Spacing.instance.textSize
		// Lays out text within the padded area, so the centre falls slightly up and left of the
		// view centre.
		layoutText(contentRect.right.toInt(), contentRect.bottom.toInt())
		// Corner radius scales with the inner height, keeping the shape ratio fixed across row
		// sizes.
		cornerRadius = contentRect.bottom / Dimensions.instance.labelView.cornerDivisor
		rect = RectF(
			padding,
			padding,
			contentRect.right,
			contentRect.bottom
		)
	}

	// Inside a View subclass the android.jar's hidden View.TextAlignment annotation hides the
	// imported app.text.layout.TextAlignment; this nested copy of its constants takes its place.
	private enum class TextAlignment { Top, Middle, Baseline, Bottom }

	fun layoutText(w: Int, h: Int) {
		// Zero or negative sizes leave the previous text position unchanged.
		if (w > 0 && h > 0) {
			val text = text
			textX = w / 2f
			textY = (h / 2f).let { y ->
				textPaint.apply {
					textAlign = Paint.Align.CENTER
				}
				val textBounds = Rect()
				textPaint.getTextBounds(text, 0, text.length, textBounds)
				// Always Middle, so only the vertical-centring branch runs.
				when (TextAlignment.Middle) {
					TextAlignment.Top -> y - textBounds.top
					// Centres the glyph bounds on y; top is negative above the baseline, so this
					// moves the baseline down.
					TextAlignment.Middle -> y - textBounds.top - textBounds.height() / 2
					TextAlignment.Baseline -> y
					TextAlignment.Bottom -> y - textBounds.height() - textBounds.top
				}
			}
		}
	}

}
