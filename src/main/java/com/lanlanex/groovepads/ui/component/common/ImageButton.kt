/*
 * A button that paints its own uppercase label, an optional image (swapped for a checked image
 * while checked) and an optional bottom indicator bar, all in one of three paints picked by
 * enabled, pressed or checked state. In TOGGLE mode the checked state lives in the view's selected
 * flag: performClick calls toggle, toggle calls setChecked, and setChecked calls notifyListener,
 * which stores the state, calls the listener and repaints. onSizeChanged runs updateLayout, which
 * places the image and text and builds a ripple background from the measured size. Drawables have
 * empty bounds until updateLayout assigns them, so images loaded before layout draw nothing.
 */
package com.lanlanex.groovepads.ui.component.common

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.widget.Checkable

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton

import com.lanlanex.groovepads.common.util.ValidationException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.lanlanex.groovepads.BuildConfig
import app.analytics.AnalyticsState
import app.dimensions.Spacing
import app.dimensions.Typefaces

import java.util.Locale

open class ImageButton : AppCompatButton, Checkable {
    private var checkedImage: Drawable? = null
    /**
     * Drawn in place of text while checked, if not blank; it is not uppercased.
     */
    var checkedText: String = ""
    private var checkedTextX: Float = 0F
    var buttonBackgroundColor: Int = 0
    var onCheckedChangeListener: OnCheckedChangeListener? = null
    var image: Drawable? = null
    /**
     * When above zero, updateLayout uses this size for an image-less button instead of deriving
     * one from the height.
     */
    var forceTextSize: Int = 0
        set(value) {
            field = value
            textSize = field
        }
    /**
     * When set, a checked button gets a 2dp bar along its bottom edge in the current paint.
     */
    var indicator = false
    var normalPaintColor: Int = 0
        set(value) {
            field = value
            normalPaint.color = field
            // Tints with the current paint's colour, which matches the new colour only while the
            // button is in its normal state.
            image?.setTint(currentPaint.color)
        }
    var highlightPaintColor: Int = 0
        set(value) {
            field = value
            highlightPaint.color = field
        }
    var disablePaintColor: Int = 0
        set(value) {
            field = value
            disablePaint.color = field
        }
    /**
     * The three paints share typeface and text size; currentPaint always refers to one of them,
     * chosen by setupInitColor.
     */
    var normalPaint: Paint = createPaint()
    private var highlightPaint: Paint = createPaint()
    private var disablePaint: Paint = createPaint()
    var currentPaint = normalPaint
    private var textX: Float = 0F
    private var textY: Float = 0F
    /**
     * With two or more entries, the first rounds the top-left corner and the second the top-right;
     * the bottom corners stay square.
     */
    var cornerRadius = floatArrayOf()
    var text: String = ""
        set(value) {
            field = value.uppercase(Locale.getDefault())
        }
    /**
     * The setter copies the size into all three paints, so switching paints never changes the text
     * size.
     */
    var textSize: Int = Spacing.spacingPx
        set(value) {
            field = value
            normalPaint.textSize = field.toFloat()
            highlightPaint.textSize = field.toFloat()
            disablePaint.textSize = field.toFloat()
        }

    var highlightMode = HighlightMode.ON_PRESSED
    var allowSetUncheck = true
    /**
     * Fraction of the fitted area used for the image, or for the text size when there is no image.
     */
    var imageSize = 0.4f
    var mode = ButtonMode.CLICK
    private lateinit var imageRect: Rect

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Drops the default elevation animation and background; updateLayout installs the ripple
        // background later.
        this.stateListAnimator = null
        textSize = Spacing.spacingPx
        setupInitColor()
        setBackgroundResource(0)
        imageRect = Rect(0, 0, 0, 0)
    }

    constructor(context: Context, mode: ButtonMode) : this(context, null) {
        this.mode = mode
        highlightMode = when (mode) {
            ButtonMode.CLICK -> HighlightMode.ON_PRESSED
            ButtonMode.TOGGLE -> HighlightMode.ON_CHECKED
        }
    }

    fun createPaint(): Paint {
        val result = Paint()
        result.style = Paint.Style.FILL
        result.isAntiAlias = true
        // Skips the app typeface in the layout editor preview.
        if (!isInEditMode) result.typeface = Typefaces.regular
        result.textSize = Spacing.spacingPx.toFloat()
        return result
    }

    fun loadImage(@DrawableRes imageId: Int) {
        try {
            // mutate keeps the tint from reaching other users of the same resource. On a missing
            // resource the error is logged and the previous image kept.
            image = resources.getDrawable(imageId).mutate()
            image?.setTint(normalPaintColor)
        } catch (e: Resources.NotFoundException) {
            if (AnalyticsState.enabled) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            timber.log.Timber.e(e, "CRASH_EXCEPTION")
        }
    }

    /**
     * In CLICK mode this is always false, so the checked image, checked text and indicator never
     * show.
     */
    override fun isChecked(): Boolean = if (mode == ButtonMode.TOGGLE) isSelected else false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (checkedImage != null && isChecked) checkedImage?.draw(canvas) else if (image != null) image?.draw(
            canvas
        )

        if (checkedText.isNotBlank() && isChecked) {
            canvas.drawText(checkedText, checkedTextX, textY, currentPaint)
        } else if (text.isNotBlank()) {
            canvas.drawText(text, textX, textY, currentPaint)
        }
        if (indicator && isChecked) {
            // Converts 2dp to pixels; at density 2 the bar is 4px tall.
            val height = (2 * Resources.getSystem().displayMetrics.density).toInt()
            canvas.drawRect(
                0f,
                (measuredHeight - height).toFloat(),
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                currentPaint
            )
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLayout()
    }

    /**
     * Text given through TextView's setText (as the screens set their labels) is the text this
     * button draws in onDraw; TextView draws none of its own, which would show the word twice.
     */
    override fun setText(value: CharSequence?, type: BufferType?) {
        super.setText("", type)
        text = value?.toString() ?: ""
    }

    override fun performClick(): Boolean {
        // Toggling before super means click listeners already see the new checked state.
        if (mode == ButtonMode.TOGGLE) toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        // With allowSetUncheck false, setChecked(false) is ignored; notifyListener called directly
        // can still uncheck.
        if (checked || allowSetUncheck) notifyListener(checked, true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setupInitColor()
    }

    override fun setPressed(pressed: Boolean) {
        // Pressing changes paint only in ON_PRESSED mode; ON_CHECKED buttons change colour through
        // notifyListener.
        if (highlightMode == HighlightMode.ON_PRESSED) setupInitColor(pressed)
        super.setPressed(pressed)
    }

    open fun setupInitColor(highlight: Boolean = false) {
        // Disabled wins over highlight, so a disabled button keeps the disabled paint even while
        // pressed or checked.
        currentPaint = when {
            !isEnabled -> disablePaint
            highlight -> highlightPaint
            else -> normalPaint
        }
        image?.setTint(currentPaint.color)
        checkedImage?.setTint(currentPaint.color)
        invalidate()
    }

    override fun toggle() {
        // Assigning isChecked goes through setChecked, so the listener fires and allowSetUncheck
        // applies.
        if (mode == ButtonMode.TOGGLE) isChecked = !isChecked
    }

    open fun updateLayout() {
        // Height left for the image
        val hasText = text.isNotBlank()
        val hasImage = image != null
        // With text and an image, the image gets the height minus the text size and 4dp; for
        // example 120 - 24 - 8 = 88px at density 2.
        val height = if (hasText && hasImage) {
            if (BuildConfig.VALIDATION && 4 % 4 != 0) {
                throw ValidationException("Dimension doesn't fit to 4dp grid")
            }
            measuredHeight - textSize - (4 * Resources.getSystem().displayMetrics.density).toInt() // 4dp padding between text and image
        } else measuredHeight
        val width = measuredWidth * 0.5f

        if (hasImage) {
            val w = image!!.intrinsicWidth.toFloat()
            val h = image!!.intrinsicHeight.toFloat()
            // The smaller of the width and height ratios fits the image; a 48x48 image in 200 by
            // 88 gives ratio 1.83, and with imageSize 0.4 a 35x35px image.
            var imgRatio = measuredWidth / w
            val imgRatioHeight = height / h
            if (imgRatio >= imgRatioHeight) imgRatio = imgRatioHeight
            val actualWidth = (w * imgRatio * imageSize).toInt()
            val actualHeight = (h * imgRatio * imageSize).toInt()

            if (BuildConfig.VALIDATION && 8 % 4 != 0) {
                throw ValidationException("Dimension doesn't fit to 4dp grid")
            }
            // With an image the text baseline sits 8dp above the bottom edge.
            textY = (measuredHeight - (8 * Resources.getSystem().displayMetrics.density).toInt()).toFloat()

            // The image is centred horizontally on the button and vertically within the area above
            // the text.
            val left = (width - actualWidth * 0.5f).toInt()
            val top = ((height - actualHeight) * 0.5f).toInt()

            imageRect = Rect(left, top, left + actualWidth, top + actualHeight)
            image?.bounds = imageRect
            checkedImage?.bounds = imageRect

        } else {
            // Draw text at the center of button
            val size = if (height >= measuredWidth) measuredWidth else height
            // For example a 100x60 button uses 60 * 0.4 = 24px text unless forceTextSize is set.
            textSize = if (forceTextSize > 0) forceTextSize else (size * imageSize).toInt()
            // Approximately centres the text vertically by offsetting the baseline by half the
            // size, corrected by half the descent.
            textY = measuredHeight * 0.5f + textSize * 0.5f - currentPaint.fontMetrics.descent * 0.5f
        }

        // Centring uses the current paint, which is valid for all paints since they share the
        // size.
        textX = measuredWidth * 0.5f - currentPaint.measureText(text) * 0.5f
        checkedTextX = measuredWidth * 0.5f - currentPaint.measureText(checkedText) * 0.5f

        val drawable = if (cornerRadius.size > 1) {
            val radius = floatArrayOf(
                cornerRadius[0], cornerRadius[0],
                cornerRadius[1], cornerRadius[1],
                0.0f, 0.0f,
                0.0f, 0.0f
            )
            GradientDrawable().apply {
                setColor(buttonBackgroundColor)
                this.cornerRadii = radius
                bounds = Rect(0, 0, measuredWidth, measuredHeight)
            }
        } else ColorDrawable(buttonBackgroundColor)

        // The ripple is white at alpha 20 of 255 over the plain or rounded background colour.
        val pressedColor = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.WHITE, 20)
        background = RippleDrawable(
            ColorStateList(arrayOf(intArrayOf()), intArrayOf(pressedColor)),
            drawable,
            null
        )

    }

    fun loadCheckedImage(@DrawableRes imageId: Int) {
        try {
            // Same loading, tinting and error handling as loadImage, for the image shown while
            // checked.
            checkedImage = resources.getDrawable(imageId).mutate()
            checkedImage?.setTint(normalPaintColor)
        } catch (e: Resources.NotFoundException) {
            if (AnalyticsState.enabled) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            timber.log.Timber.e(e, "CRASH_EXCEPTION")
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(imageButton: ImageButton, isChecked: Boolean)
    }

    enum class ButtonMode(internal var id: Int) {
        CLICK(0), TOGGLE(1)
    }

    /** The button modes under the name the composer screen uses. */
    object Mode {
        val CLICK = ButtonMode.CLICK
        val TOGGLE = ButtonMode.TOGGLE
    }

    enum class HighlightMode(internal var id: Int) {
        ON_PRESSED(0), ON_CHECKED(1)
    }

    /**
     * notify false updates state without calling the listener. In CLICK mode the selected flag and
     * listener are untouched; only the ON_CHECKED repaint can happen.
     */
    fun notifyListener(checked: Boolean, notify: Boolean) {
        if (mode == ButtonMode.TOGGLE) {
            isSelected = checked
            if (notify) onCheckedChangeListener?.onCheckedChanged(this, checked)
        }
        if (highlightMode == HighlightMode.ON_CHECKED) setupInitColor(checked)
    }
}
