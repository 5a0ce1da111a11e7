package app.color

import android.graphics.Color

/**
 * Colours of the 16 patterns and the pattern lengths a pad's progress ring is drawn for.
 */
object ColorPalette {

    /**
     * One colour per pattern index, stepping evenly round the hue circle.
     */
    val colors = IntArray(16) { Color.HSVToColor(floatArrayOf(it * 360f / 16, 0.7f, 1f)) }

    /**
     * The same array instance as colors: a write through any of these names changes the palette
     * for every reader.
     */
    val pattern get() = colors

    fun getPatternColors() = colors

    /**
     * Pattern lengths in steps, as the sequencer lays them out (16, 32 or 64).
     */
    private val progressSizes = listOf(16, 32, 64)

    fun getProgressSizes() = progressSizes
}
