// Stand-in for DiscreteScrollView's transform.ScaleTransformer (not served here): scales the centred
// item to maxScale and items one step or more away down to minScale, around their centres.
package com.yarolegovich.discretescrollview.transform

import android.view.View
import kotlin.math.abs

class ScaleTransformer private constructor(
    private val minScale: Float,
    private val maxScale: Float
) : DiscreteScrollItemTransformer {

    override fun transformItem(item: View, position: Float) {
        val closeness = 1f - abs(position).coerceAtMost(1f)
        val scale = minScale + (maxScale - minScale) * closeness
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        item.scaleX = scale
        item.scaleY = scale
    }

    class Builder {
        private var minScale = 0.8f
        private var maxScale = 1f

        fun setMinScale(scale: Float) = apply { minScale = scale }

        fun setMaxScale(scale: Float) = apply { maxScale = scale }

        fun build() = ScaleTransformer(minScale, maxScale)
    }
}
