/*
 * XYPadView is a touch pad that draws an effect's name and a crosshair, and turns touches into two
 * values in the 0.01 to 1 range that it writes into the controller's selected effect.
 * onSizeChanged sets the pixel sizes, and both onTouchEvent and onDraw divide by or scale with
 * them, so it must run before the first touch because width and height start at zero. resume()
 * loads the stored x and y from the selected effect, then setEffect recolors the paints and works
 * out holdState. Each touch updates padPressed, the x and y values and holdState, then invalidates
 * so onDraw repaints from that shared state.
 */
package com.lanlanex.groovepads.fragment.xy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lanlanex.groovepads.app.controller.XYEffectsController
import app.dimensions.SizeConstants
import app.dimensions.Typefaces
import app.dimensions.graphics.paint.PaintFactory
import com.lanlanex.groovepads.domain.XYEffect
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlin.math.max
import kotlin.math.min

class XYPadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : View(context, attrs), KoinComponent, AnkoLogger {
    /**
     * Both values stay within 0.01 to 1 once normalized, and y is measured upward from the bottom
     * edge.
     */
    private var xParamValue: Float = 0.0f
    private var yParamValue: Float = 0.0f
    private var effect: XYEffect? = null
    /**
     * Set true by ACTION_DOWN and false by ACTION_UP or ACTION_CANCEL, so it stays true through
     * ACTION_MOVE events.
     */
    var padPressed: Boolean = false
    private var rectWidth: Float = 0.toFloat()
    private var rectHeight: Float = 0.toFloat()
    /**
     * These shadow the View size getters and are written only in onSizeChanged.
     */
    private var width: Float = 0.toFloat()
    private var height: Float = 0.toFloat()
    private var indicatorSize: Float = 0.toFloat()
    private var indicatorStrokeWidth: Float = 0.toFloat()
    /**
     * A columnCount by columnCount grid indexed [x][y], filled in onSizeChanged.
     */
    private val rects = Array(SizeConstants.columnCount) { arrayOfNulls<Rect>(SizeConstants.columnCount) }

    /**
     * When the pad is not pressed, only ENABLED_CURRENT keeps the indicator drawn.
     */
    var holdState = HoldState.DISABLED

    private val xyEffectsController: XYEffectsController by inject()

    /**
     * Stays 0 unless the background is a ColorDrawable, which would make the text outline
     * transparent.
     */
    private var padBackgroundColor: Int = 0

    // runs before the paints below, so the stroke paint picks up the background color
    init {
        isClickable = true
        isFocusable = true

        val background = background
        if (background is ColorDrawable) {
            padBackgroundColor = background.color
        }

    }

    private val mTextPaint: Paint    = PaintFactory.createTextPaint(Typefaces.bold)
    private val mTextStrokePaint     = PaintFactory.createStrokeTextPaint(Typefaces.bold,   0f,Paint.Align.LEFT,padBackgroundColor     )
    private val mIndicatorPaint      = PaintFactory.createLinePaint(-1, -1)


    /**
     * Clamps to 0.01..1, for example 1.3 gives 1, 0 gives 0.01 and 0.5 is unchanged.
     */
    fun normalizeXYParam(value: Float): Float {
        val capped = Math.min(value, 1f)

        return Math.max(0.01f, capped)
    }

    enum class HoldState(val visible: Boolean) {
        DISABLED(false),
        ENABLED_CURRENT(true),
        ENABLED_OTHER(false),
        WAIT_FOR_TOUCH(false)
    }

    override fun onDraw(canvas: Canvas) {
        if (isInEditMode) return


        // The name is drawn twice, fill then outline, each centered with its own paint's metrics;
        // subtracting (descent + ascent) / 2 lowers the baseline so the glyphs sit centered, since
        // ascent is negative.
        effect?.let {
            val name = it.unit.name
            val center = width / 2 - mTextPaint.measureText(name) / 2
            val y = height / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2
            canvas.drawText(name, center, y, mTextPaint)
            val strokeCenter = width / 2 - mTextStrokePaint.measureText(name) / 2
            val strokeY = height / 2 - (mTextStrokePaint.descent() + mTextStrokePaint.ascent()) / 2
            canvas.drawText(name, strokeCenter, strokeY, mTextStrokePaint)

            if (padPressed || holdState.visible) {
                val offset = indicatorStrokeWidth/2
                val indicatorX = (xParamValue * width)
                // With height 400 and yParamValue 0.25, the indicator sits at 300 px from the top.
                val indicatorY = height - ((yParamValue * height)) // inverse axis, bottom center


                mIndicatorPaint.alpha = SizeConstants.indicatorAlpha

                // Each line runs from a pad edge to indicatorSize short of the center, leaving a
                // gap around the circle; offset shifts them by half the stroke width.
                canvas.drawLine(indicatorX-offset, 0f, indicatorX-offset, indicatorY-indicatorSize, mIndicatorPaint) // top
                canvas.drawLine(width, indicatorY-offset, indicatorX + indicatorSize, indicatorY-offset, mIndicatorPaint) // right
                canvas.drawLine(indicatorX-offset, height, indicatorX-offset,indicatorY+indicatorSize, mIndicatorPaint) // bottom
                canvas.drawLine(0f, indicatorY-offset,indicatorX-indicatorSize, indicatorY-offset, mIndicatorPaint) // left

                canvas.drawCircle(indicatorX-offset,indicatorY-offset, indicatorSize, mIndicatorPaint)
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Clamping keeps a drag outside the view pinned to the nearest edge value instead of going
        // past it.
        val x = max(0f, min(this.measuredWidth.toFloat(), event.x))
        val y = max(0f, min(this.measuredHeight.toFloat(), event.y))
        // With width and height 400 and a touch at (100, 100), x becomes 0.25 and y becomes (400 -
        // 100) / 400 = 0.75.
        xParamValue = normalizeXYParam(x / width)
        yParamValue = normalizeXYParam((height -y)/ height) // inverse y-axis, bottom center

        // clamp indexes for out-of-bounds values
        val dragIndexX = max(0, min((x/rectWidth).toInt(), SizeConstants.maxIndex))
        val dragIndexY = max(0, min((y/rectHeight).toInt(), SizeConstants.maxIndex))

        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                padPressed = true
                // A touch only takes over the hold when the controller is already enabled; it then
                // moves WAIT_FOR_TOUCH or ENABLED_OTHER to ENABLED_CURRENT.
                if (xyEffectsController.enabled) {
                    xyEffectsController.enabled = true
                    if (holdState == HoldState.WAIT_FOR_TOUCH
                            || holdState == HoldState.ENABLED_OTHER) {
                        holdState = HoldState.ENABLED_CURRENT
                    }

                }

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                padPressed = false

            }
        }

        // Values go to the controller's selected effect, not necessarily this view's effect, and
        // only when both parameter names are non-empty; routing is copied from that effect before
        // either parameter is set.
        if (padPressed) {
            effect?.let {
                val fxXValue = normalizeXYParam(xParamValue)
                val fxYValue = normalizeXYParam(yParamValue)
                if (it.unit.xParam.isNotEmpty() && it.unit.yParam.isNotEmpty()) {
                    with(xyEffectsController) {
                        routing = xyEffectsController.selectedEffect().unit.routing
                        xyEffectsController.selectedEffect().xValue = fxXValue
                        paramSetter.setParam(xyEffectsController.selectedEffect().unit.xParam, fxXValue)

                        xyEffectsController.selectedEffect().yValue = fxYValue
                        paramSetter.setParam(xyEffectsController.selectedEffect().unit.yParam, fxYValue)

                    }
                }
            }
        } else {

            // On release, routing is reset to 0 unless the controller is enabled and its selected
            // index is the routed one, so an effect on hold keeps its routing.
            with(xyEffectsController) {
                if (!enabled || selectedIndex != routingIndex) {
                    xyEffectsController.routing = 0
                }
            }

        }

        // The view is clickable, so super returns true and the rest of the gesture keeps arriving
        // here.
        invalidate()


        return super.onTouchEvent(event)
    }



    /**
     * Text and indicator take the effect's RGB with fixed alphas from SizeConstants.
     */
    fun setEffect(effect: XYEffect) {

        this.effect = effect
        val color = effect.unit.color
        this.mTextPaint.color = Color.argb(SizeConstants.textAlpha, Color.red(color), Color.green(color), Color.blue(color))

        mIndicatorPaint.color = Color.argb(SizeConstants.indicatorAlpha, Color.red(color), Color.green(color),  Color.blue(color))

        // Enabled with the selected index equal to routingIndex gives ENABLED_CURRENT, enabled
        // otherwise gives ENABLED_OTHER, and disabled gives DISABLED.
        holdState = if (xyEffectsController.enabled) {
            if (xyEffectsController.enabled && xyEffectsController.selectedIndex == xyEffectsController.routingIndex)
                HoldState.ENABLED_CURRENT
            else HoldState.ENABLED_OTHER
        } else {
            HoldState.DISABLED
        }

        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        width = w.toFloat()
        height = h.toFloat()

        // Sizes in SizeConstants are scaled by density, so a padSize of 20 at density 2 gives 40
        // px text.
        val scale = context.resources.displayMetrics.density
        val fontSize = SizeConstants.padSize*scale
        mTextPaint.setTextSize(fontSize)
        mTextStrokePaint.setTextSize(fontSize)
        mTextStrokePaint.setStrokeWidth(SizeConstants.strokeWidth * scale)

        indicatorSize = SizeConstants.gap * scale

        indicatorStrokeWidth = SizeConstants.tinyGap * scale

        mIndicatorPaint.strokeWidth = indicatorStrokeWidth

        // With width 400 and columnCount 4, each cell is 100 px wide, so rects[1][2] spans x 100
        // to 200 and y 200 to 300 when the height is also 400.
        rectWidth = width / SizeConstants.columnCount
        rectHeight = height / SizeConstants.columnCount

        for (x in rects.indices) {
            for  (y in rects[x].indices) {
                rects[x][y] = Rect(
                        (x * rectWidth).toInt(),
                        (y * rectHeight).toInt(),
                        (rectWidth * x + rectWidth).toInt(),
                        (rectHeight * y + rectHeight).toInt()
                )
            }
        }

    }

    /**
     * Call this after the controller has a selected effect; it restores that effect's stored x and
     * y before setEffect repaints.
     */
    fun resume() {
        val effect = xyEffectsController.selectedEffect()
        debug { "XYPAD -> resumed effect -> $effect" }
        debug { "XYPAD -> width -> $width" }
        debug { "XYPAD -> height -> $height" }

        xParamValue = effect.xValue
        yParamValue = effect.yValue



        setEffect(effect)
    }
}
