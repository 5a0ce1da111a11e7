/*
 * Takes a column size, subtracts an 8.dpf() margin on each side, and splits the rest into four
 * cells.
 */
package app.ui.dimens

class ColumnDimens(val size:Int) {
    val inset: Int = size - 8.dpf() * 2
    val cellSize = inset / 4
}
