package app.text.layout

/**
 * Where a text's y coordinate sits against its bounds.
 */
enum class TextAlignment {
    /**
     * Baseline puts y on the text's baseline, so descenders fall below it.
     */
    Top, Middle, Baseline, Bottom
}
