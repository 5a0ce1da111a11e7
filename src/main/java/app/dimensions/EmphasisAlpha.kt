/*
 * Keeps alpha levels for emphasis and overlays, and blends a foreground colour over a background
 * at a chosen alpha.
 */
package app.dimensions

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

internal object EmphasisAlpha {

    var alphaSteps = floatArrayOf( 0.00f, 0.05f, 0.07f, 0.08f, 0.09f, 0.11f, 0.12f, 0.14f, 0.15f, 0.16f)

    var highEmphasis: Float = 0.87f
    var mediumEmphasis: Float = 0.60f
    var disabledEmphasis: Float = 0.38f

    /**
     * Scales the foreground's own alpha, so opaque white at 0.60 becomes alpha 153, then
     * composites that over the background.
     */
    fun blendColorWithAlpha(background: Int, foreground: Int, alpha: Float): Int {
        return ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(foreground, (Color.alpha(foreground) * alpha).roundToInt()),
            background
        )
    }

}
