package app.loading

/**
 * Grid of a pad scene: width columns by height rows.
 */
enum class PadLayoutType(val width: Int, val height: Int) {
    /**
     * Three columns by four rows: twelve pads.
     */
    PADS_12(3, 4)
}
