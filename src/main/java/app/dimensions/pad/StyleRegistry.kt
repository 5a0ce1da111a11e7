/*
 * Builds a fixed set of pad looks once, keyed by name. Each look takes its gradient and its label
 * colour from one base hex colour. A name that is not registered gives null through styles.
 */
package app.dimensions.pad

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * Pad styles by the name a preset's sound gives in styleName.
 */
object StyleRegistry {

    /**
     * Color.parseColor throws on a malformed string, so each entry needs a valid hex colour. For
     * example, #ff3300 blended 0.3 toward white truncates to a centre colour of (255, 112, 76).
     */
    private fun style(key: String, color: String): PadItem {
        val baseColor = Color.parseColor(color)
        // lighter in the middle of the pad, the plain colour towards its edges
        return PadItem(
            key, baseColor, Color.WHITE,
            intArrayOf(ColorUtils.blendARGB(baseColor, Color.WHITE, 0.3f), baseColor),
            floatArrayOf(0f, 1f),
            ColorUtils.blendARGB(baseColor, Color.BLACK, 0.7f)
        )
    }

    /**
     * If two entries share a key, associateBy keeps only the last one.
     */
    val styleMap: Map<String, PadItem> = listOf(
        style("red", "#ff3300"),
        style("pink", "#ff1a75"),
        style("magenta", "#ff33cc"),
        style("violet", "#cc66ff"),
        style("purple", "#6600ff"),
        style("blue", "#6699ff"),
        style("sky", "#33ccff"),
        style("cyan", "#00ffff"),
        style("mint", "#00ff99"),
        style("green", "#00ff00"),
        style("lime", "#99ff33"),
        style("yellow", "#ffcc00"),
        style("orange", "#ff9900")
    ).associateBy { it.key }

    /**
     * getValue throws if "blue" is missing, so removing that entry makes the object fail to
     * initialise.
     */
    val defaultStyle: PadItem = styleMap.getValue("blue")

    val styles = Styles()

    class Styles {
        operator fun get(name: String) = styleMap[name]

        fun all() = styleMap
    }
}
