/*
 * Paints a solid background with rounded top corners and square bottom corners behind a
 * ConstraintLayout, inset by its padding; the shape is rebuilt from color on each size change, so
 * color set later shows only after the next one.
 */
package com.lanlanex.groovepads.ui.component.common

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.dimensions.Dimensions

class BarLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var color = 0
    /**
     * Radii pairs follow GradientDrawable order top-left, top-right, bottom-right, bottom-left, so
     * only the top two corners are rounded.
     */
    private val corners = floatArrayOf(
        Dimensions.instance.cornerRadius(), Dimensions.instance.cornerRadius(),
        Dimensions.instance.cornerRadius(), Dimensions.instance.cornerRadius(),
        0F, 0F,
        0F, 0F
    )
    lateinit var drawable: GradientDrawable

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        var left = paddingLeft
        var right = paddingRight
        // Positive start/end padding overrides left/right, mapped by direction: in RTL start is
        // the right side.
        when (layoutDirection) {
            LAYOUT_DIRECTION_RTL -> {
                if (paddingStart > 0) right = paddingStart
                if (paddingEnd > 0) left = paddingEnd
            }
            LAYOUT_DIRECTION_LTR -> {
                if (paddingStart > 0) left = paddingStart
                if (paddingEnd > 0) right = paddingEnd
            }
        }
        drawable = GradientDrawable()
        drawable.setStroke(0, 0)
        drawable.setColor(color)
        drawable.cornerRadii = corners


        var top = paddingTop
        var bottom = measuredHeight - paddingBottom
        // Right becomes an x coordinate that the inset below turns back into padding, e.g. width
        // 200 and right padding 16 give 184 here and an inset of 16.
        right = measuredWidth - right
        drawable.setBounds(left, top, right, bottom)

        setBackgroundDrawable(InsetDrawable(drawable, left, top, measuredWidth - right, measuredHeight - bottom))
    }

}
