package app.ui.dimens

import app.text.layout.Size

/**
 * Buttons of the pattern editor's control row.
 */
class ControlDimensions {
    /**
     * A new PanelDimensions; buttonSize takes its width and height once, at construction.
     */
    private val panel = PanelDimensions()
    val buttonSize = Size(panel.buttonWidth, panel.buttonHeight)
}
