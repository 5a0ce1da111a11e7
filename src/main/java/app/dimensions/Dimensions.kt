package app.dimensions

import android.content.Context
import android.content.res.Resources
import app.text.layout.Size
import app.ui.dimens.ComposerDimensions
import app.ui.dimens.ControlDimensions
import app.ui.dimens.DialogDimensions
import app.ui.dimens.DimensionsResources
import app.ui.dimens.LabelViewDimensions
import app.ui.dimens.PatternCopyDialogDimensions
import app.ui.dimens.PatternEditorDimensions
import app.ui.dimens.PresetsDimensions
import app.ui.dimens.RecordingsDimensions
import app.ui.dimens.SequencerDimensions
import app.ui.dimens.SequencerDimensions2
import app.ui.dimens.SongsDimensions
import app.ui.dimens.XYViewDimensions
import kotlin.reflect.full.memberProperties

object Dimensions {
    @JvmField val instance = this
    private var notchSize: Int = 0
    lateinit var dimensionsResources: DimensionsResources

    //region Global
    val timelinePatternCornerRound = (4 * Resources.getSystem().displayMetrics.density).toInt()
    var bottomBannerLayoutHeight = (72 * Resources.getSystem().displayMetrics.density).toInt()
    val screenWidth by lazy { Resources.getSystem().displayMetrics.widthPixels }
    /**
     * notchSize is read once, on first access, and the value is cached from then on.
     */
    val screenHeight by lazy { Resources.getSystem().displayMetrics.heightPixels - notchSize }
    //endregion

    //region Tab Bar
    var topBarHeight = (60 * Resources.getSystem().displayMetrics.density).toInt()
    var secondBarHeight = (60 * Resources.getSystem().displayMetrics.density).toInt()
    var secondBarCornerRadius = (16 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
    fun cornerRadius() = secondBarCornerRadius
    val cornerRadius: Float get() = cornerRadius()
    //endregion

    //region Big Scene Pads
    val padTypeBottomMargin by lazy {
        (if (ScreenSize.instance.isSmallScreen()) 4 else 8)
        .times(Resources.getSystem().displayMetrics.density).toInt().toFloat()
    }

    /**
     * toInt truncates, so at density 2.625 a value of 8 becomes 21, not 21.5.
     */
    val padSceneFlipperPadding = (8 * Resources.getSystem().displayMetrics.density).toInt()
    private val padSceneFlipperOverallPadding = padSceneFlipperPadding * 2

    val padScene12Margin = (2 * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Four margins across a row of three pads.
     */
    private val padScene12OverallHorizontalMargins = padScene12Margin * 4
    /**
     * Three pad gaps, with a margin on each side of each gap.
     */
    private val padScene12OverallVerticalMargins = padScene12Margin * 3 * 2

    val spaceBetweenMainBars = (8 * Resources.getSystem().displayMetrics.density).toInt()
    val padViewPadding = (4 * Resources.getSystem().displayMetrics.density).toInt()
    private val padViewOverallPadding = padViewPadding * 2

    // overall width - padViewOverallPadding - padSceneFlipperOverallPadding - padScene12OverallHorizontalMargins
    val pad12size: Size by lazy {
        // Example at density 2: flipper padding 32, view padding 16 and pad margins 16 take 64
        // from a 1080 px width, leaving 1016, so bestSquareSize is 338.
        val width = screenWidth - padSceneFlipperOverallPadding - padViewOverallPadding - padScene12OverallHorizontalMargins
        // Continuing at density 2 on a 2000 px height: 120 + 120 + 16 + 144 + 24 leaves 1576, so
        // bestHeightForAllSquares is 394 and the result is 338 x 338.
        val height = screenHeight - topBarHeight - secondBarHeight - spaceBetweenMainBars - bottomBannerLayoutHeight -
                padScene12OverallVerticalMargins

        // three pads per row, four rows; the height never exceeds the width
        val bestSquareSize = width / 3
        val bestHeightForAllSquares = height / 4

        // Pads stay square unless that would make four rows taller than the space available.
        if (bestSquareSize < bestHeightForAllSquares) {
            Size(bestSquareSize, bestSquareSize)
        } else {
            Size(bestSquareSize, bestHeightForAllSquares)
        }
    }

    val largePads: LargePadsDimensions by lazy { LargePadsDimensions() }
    val padSize get() = pad12size
    //endregion

    //region Pattern Timeline View
    val timelinePatternStrokeWidth = (1 * Resources.getSystem().displayMetrics.density).toInt()
    val timelinePatternInnerPadding = (2 * Resources.getSystem().displayMetrics.density).toInt()
    val timelinePatternPreviewInnerOffset =
        timelinePatternInnerPadding + timelinePatternStrokeWidth +
                (1 * Resources.getSystem().displayMetrics.density).toInt()
    val timelinePatternCornerRadius get() = timelinePatternCornerRound.toFloat()

    fun metrics() = this
    fun strokeWidth() = timelinePatternStrokeWidth
    //endregion

    //region Composer
    val composer: ComposerDimensions by lazy { ComposerDimensions() }
    val current get() = this
    // Side of a square item of the composer's pattern palette and song timeline.
    val patternItemSize get() = composer.patternsSize.height
    //endregion

    //region Sequencer
    val sequencer: SequencerDimensions by lazy { SequencerDimensions() }
    @get:JvmName("sequencer2Dimensions")
    val sequencer2: SequencerDimensions2 by lazy { SequencerDimensions2() }
    // The sequencer screen reads it in getter form.
    fun getSequencer2() = sequencer2
    //endregion

    //region Pattern editor sound labels
    val labelView: LabelViewDimensions by lazy { LabelViewDimensions() }
    //endregion

    //region Presets
    val presets: PresetsDimensions by lazy { PresetsDimensions() }
    //endregion

    //region Recordings
    val recordings: RecordingsDimensions by lazy { RecordingsDimensions() }
    //endregion

    //region Songs
    val songs: SongsDimensions by lazy { SongsDimensions() }
    //endregion

    //region XY Dimensions
    // Set relative to each other
    val XYView: XYViewDimensions by lazy { XYViewDimensions() }
    /**
     * This runs during object construction, so the first access to Dimensions already evaluates
     * XYView and, one line below, pad12size. Both are cached from then on, so later changes to
     * topBarHeight, secondBarHeight or bottomBannerLayoutHeight do not reach them.
     */
    val xyMiddleGuidelineBegin = spaceBetweenMainBars + secondBarHeight + XYView.totalWidth
    val xyBottomGuidelineBegin = (padScene12Margin * 3) + pad12size.height * 2 + xyMiddleGuidelineBegin
    //endregion

    //region Pattern Editor
    val control: ControlDimensions by lazy { ControlDimensions() }
    val patternEditor: PatternEditorDimensions by lazy { PatternEditorDimensions() }
    //endregion

    //region Dialog Dimensions
    val dialog: DialogDimensions by lazy { DialogDimensions(dimensionsResources) }
    /**
     * This reads dialog, so it has the same precondition on initXMLResources.
     */
    val patternCopyDialog: PatternCopyDialogDimensions by lazy { PatternCopyDialogDimensions(dialog.menuWidth) }
    //endregion

    init {
        // reads the visibility of every property through reflection; the result is not used
        for (property in Dimensions::class.memberProperties) {
            property.visibility
        }
    }

    /**
     * Creates [dimensionsResources] from the resources of the given context.
     */
    fun initResources(context: Context) {
        dimensionsResources = DimensionsResources(context.resources)
    }

}
