package app.ui.dimens

import app.dimensions.Dimensions

/**
 * The XY panel: the pad with an even margin on the left, three button columns measured from the
 * end edge (guideEnd), square buttons whose icon takes buttonSize of the button.
 */
class XYPanelDimensions {
    val margin = 8.dp
    val bottomButtonsSize = 48.dp
    val bottomGuideline = bottomButtonsSize
    /**
     * Guidelines step by one button from the end edge: 48, 96 and 144 dp.
     */
    val middleGuideline = bottomButtonsSize * 2
    val topGuideline = bottomButtonsSize * 3
    /**
     * A fraction, not pixels: the icon takes half of the button.
     */
    val buttonSize = 0.5f
}

/**
 * The song-control overlay: the blurred space above takes upSpaceWeight of the height against the
 * panel's 1; inside the panel four horizontal guidelines split the record row, the transport row
 * and the BPM row.
 */
class ControlViewDimensions {
    val elevation = 8f
    val upSpaceWeight = 1f
    val topGuidelinePercent = 0.05f
    val secondGuidelinePercent = 0.35f
    val thirdGuidelinePercent = 0.65f
    val fourthGuidelinePercent = 0.95f
    val recordButtonHeight = 56.dp
    val buttonSize = 64.dp
}

/**
 * Shared by every Dimensions and built on first read, so dp values use the density at that time.
 */
private val xyPanelDimensions by lazy { XYPanelDimensions() }
private val controlViewDimensions by lazy { ControlViewDimensions() }

val Dimensions.xyPanel: XYPanelDimensions get() = xyPanelDimensions
val Dimensions.controlView: ControlViewDimensions get() = controlViewDimensions
