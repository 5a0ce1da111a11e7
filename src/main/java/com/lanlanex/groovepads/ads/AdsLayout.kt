/*
 * Gives a FrameLayout a background that is a solid rectangle of color, inset by the view's
 * padding. When ads are disabled, the constructor loads a replacement image and works out its
 * width at a fixed 40dp height, keeping the aspect ratio. Each size change then layers that image,
 * centred, over the rectangle. The background is rebuilt only in onSizeChanged, so a color set
 * after layout appears at the next size change.
 */
package com.lanlanex.groovepads.ads

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lanlanex.groovepads.BuildConfig
import com.lanlanex.groovepads.R
import org.jetbrains.anko.AnkoLogger

class AdsLayout : FrameLayout, AnkoLogger {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        if (BuildConfig.VALIDATION) {
            // validation builds need no special setup here
        }
        if (!BuildConfig.ADS_ENABLED) {
            replacerBackground = resources.getDrawable(R.drawable.gp_adv_background)
            replacerBackground?.intrinsicHeight?.let { intrinsicHeight ->
                val ratio: Float = replacerTargetHeight.toFloat() / intrinsicHeight.toFloat()
                replacerBackground?.intrinsicWidth?.let { intrinsicWidth ->
                    replacerTargetWidth = (intrinsicWidth.toFloat() * ratio).toInt()
                }
            }
        }
    }

    private lateinit var drawable: GradientDrawable

    var color: Int = 0

    /**
     * 40dp in pixels at the system display density. Property initializers run before the
     * constructor body, so this is already set when the ratio is computed.
     */
    private val replacerTargetHeight = (40 * Resources.getSystem().displayMetrics.density).toInt()

    private var replacerTargetWidth = 0

    private var replacerBackground: Drawable? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        var paddingRight = paddingRight
        var paddingLeft = paddingLeft
        // Start and end padding replace left and right according to layout direction, but only
        // when they are positive.
        when (layoutDirection) {
            View.LAYOUT_DIRECTION_LTR -> {
                if (paddingStart > 0) paddingLeft = paddingStart
                if (paddingEnd > 0) paddingRight = paddingEnd
            }
            View.LAYOUT_DIRECTION_RTL -> {
                if (paddingStart > 0) paddingRight = paddingStart
                if (paddingEnd > 0) paddingLeft = paddingEnd
            }
        }

        drawable = GradientDrawable().apply {
            setColor(this@AdsLayout.color)
            setBounds(paddingLeft, paddingTop, measuredWidth - paddingRight, measuredHeight - paddingBottom)
        }

        if (BuildConfig.ADS_ENABLED) {
            setBackgroundDrawable(drawable)
        } else {
            replacerBackground?.let { bitmapDrawable ->
                setBackgroundDrawable(
                    LayerDrawable(
                        arrayOf(drawable, bitmapDrawable)
                    ).also {
                        // centre the replacement image inside the view
                        (measuredWidth - replacerTargetWidth).div(2).let { widthDiff ->
                            (measuredHeight - replacerTargetHeight).div(2).let { heightDiff ->
                                it.setLayerInset(1, widthDiff, heightDiff, widthDiff, heightDiff)
                            }
                        }
                    }
                )
            }
        }
    }
}
