/*
 * Two scenes on the 12-pad layout, with pad bounds 0–12 and 12–24.
 */
package app.loading

enum class PadScene(val index: Int, val layout: PadLayoutType, val start: Int, val end: Int) {
    PADS_A_SCENE(0, PadLayoutType.PADS_12, 0, 12),
    PADS_B_SCENE(1, PadLayoutType.PADS_12, 12, 24)
}
