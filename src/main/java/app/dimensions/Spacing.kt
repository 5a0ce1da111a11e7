package app.dimensions

object Spacing {
    val instance get() = this
    val spacing get() = this

    // Text size (px) of small labels: sound labels of the pattern editor and timeline indexes.
    val textSize get() = tinySpacing.toFloat()
    @JvmName("textSizeOf")
    fun getTextSize() = textSize

    // Text sizes (sp) of the presets screen's preset name and its genres line.
    fun nameTextSize() = 20f
    fun genresTextSize() = 14f

    val largeSpacing = 24.dpToPx()
    val mediumLargeSpacing = 20.dpToPx()
    val mediumSpacing = 16.dpToPx()
    val smallMediumSpacing = 14.dpToPx()
    /**
     * Same value as smallMediumSpacing.
     */
    val smallSpacing = 14.dpToPx()
    val tinySpacing= 12.dpToPx()

    /**
     * Uses the grid conversion, unlike the dp-based values above.
     */
    val spacingPx = 12.gridDpToPx()
}
