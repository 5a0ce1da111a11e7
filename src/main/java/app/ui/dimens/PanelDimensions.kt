/*
 * Holds constant button sizes and padding, plus a ratio of one half, for a panel.
 */
package app.ui.dimens

class PanelDimensions() {
    val buttonHeight = 60.dpf()
    val ratio = 0.5f
    val buttonPadding = 20.dpf()
    val buttonWidth = 60.dpf()
}
