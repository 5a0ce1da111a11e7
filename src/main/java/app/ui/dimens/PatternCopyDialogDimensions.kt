package app.ui.dimens

/**
 * The copy-pattern dialog: a 4-column grid of square pattern cells inside the dialog's width.
 */
class PatternCopyDialogDimensions(menuWidth: Int) {
    val width = ColumnDimens(menuWidth).cellSize
}
