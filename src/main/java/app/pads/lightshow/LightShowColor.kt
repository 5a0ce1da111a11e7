/*
 * Holds a fixed palette for light shows: each constant except NONE carries one colour, parsed from
 * a hex string into an ARGB int when the enum loads. color picks from a constant's own array, and
 * randomStyle hands out the colourful constants in turn.
 */
package app.pads.lightshow

import android.graphics.Color

enum class LightShowColor(
    val colors: IntArray
) {
    NONE(intArrayOf()),

    C_0(intArrayOf(
        Color.parseColor("#ff1a75")
    )),

    C_1(intArrayOf(
        Color.parseColor("#ff3300")
    )),

    C_2(intArrayOf(
        Color.parseColor("#ff33cc")
    )),

    C_3(intArrayOf(
        Color.parseColor("#cc66ff")
    )),

    C_4(intArrayOf(
        Color.parseColor("#cc00cc")
    )),

    C_5(intArrayOf(
        Color.parseColor("#6600ff")
    )),

    C_6(intArrayOf(
        Color.parseColor("#6699ff")
    )),

    C_7(intArrayOf(
        Color.parseColor("#33ccff")
    )),

    C_8(intArrayOf(
        Color.parseColor("#00ffff")
    )),

    C_9(intArrayOf(
        Color.parseColor("#00ff99")
    )),

    C_10(intArrayOf(
        Color.parseColor("#00ff00")
    )),

    C_11(intArrayOf(
        Color.parseColor("#99ff33")
    )),

    C_12(intArrayOf(
        Color.parseColor("#ffff00")
    )),

    C_13(intArrayOf(
        Color.parseColor("#ffcc00")
    ));

    /**
     * Wraps the position with modulo, so with one colour every position gives index 0. Needs a
     * non-negative position and a non-empty array, which rules out NONE.
     */
    fun color(position: Int): Int {
        return colors[position % colors.size]
    }

    private var allowedStyles: List<LightShowColor>? = null
    private var index: Int = 0

    /**
     * Round-robin rather than random: the first call caches C_0 to C_13 in declaration order, and
     * each call returns the next one, wrapping after 14. The cache and the counter belong to the
     * constant this is called on.
     */
    fun randomStyle(): LightShowColor {
        if (allowedStyles == null) {
            allowedStyles = LightShowColor.values().filter { it.colors.isNotEmpty() }
        }

        return allowedStyles!![index++ % allowedStyles!!.size]
    }

    /**
     * True for every constant except NONE, which has no colours.
     */
    fun single(): Boolean {
        return colors.size == 1
    }
}
