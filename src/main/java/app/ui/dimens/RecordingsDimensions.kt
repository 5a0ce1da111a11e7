package app.ui.dimens

import app.dimensions.Dimensions

/**
 * The recordings screen: a top bar, the list rows and the player bar at the bottom.
 */
class RecordingsDimensions {
    val barSize = Dimensions.instance.topBarHeight
    val height = 60.dp
    val startMargin = 16.dp
    val topHeightPercent = 0.6f
    val rightWidth = 120.dp
    val titleHeight = 32.dp
    val durationHeight = 24.dp
    val progressHeight = 4.dp
    /**
     * Progress runs from 0 to 1000, so the position is kept in tenths of a percent.
     */
    val progressMax = 1000
    val buttonWidth = 60.dp
    val buttonHeight = 60.dp
    // The player sits above the bottom banner and the list fills the space between the top bar and
    // the player, so the first guideline is measured up from the bottom of the screen.
    val firstGuidelineBegin = Dimensions.instance.screenHeight - bottomBarHeight() - buttonHeight - progressHeight -
        durationHeight - titleHeight
    /**
     * This is the progress strip's bottom. The button row then ends at thirdGuidelineBegin, which
     * equals the screen height minus the banner.
     */
    val secondGuidelineBegin = firstGuidelineBegin + titleHeight + durationHeight + progressHeight

    fun backButtonWidth() = 60.dp

    fun thirdGuidelineBegin() = secondGuidelineBegin + buttonHeight

    fun bottomBarHeight() = Dimensions.instance.bottomBannerLayoutHeight
}
