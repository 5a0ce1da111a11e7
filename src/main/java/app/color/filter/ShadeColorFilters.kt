/*
 * Index i scales each RGB channel by (255 - i)/255. Index 0 keeps colours unchanged; 255 turns
 * them black.
 */
package app.color.filter

import android.graphics.Color
import android.graphics.LightingColorFilter

object ShadeColorFilters {
    val shadeFilters = Array(256) {
        val color = "%02x".format(255 - it)
        val hex = "#${color}${color}${color}"
        LightingColorFilter(Color.parseColor(hex), 0)
    }
}
