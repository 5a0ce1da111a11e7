package app.ui.dimens

import app.dimensions.Dimensions

/**
 * The presets screen, top to bottom: header bar, genre strip, name and genres texts, the preset
 * carousel, the button row and the banner.
 */
class PresetsDimensions {
    val backButtonWidth = 60.dp
    val firstGuidelineBegin = Dimensions.instance.topBarHeight
    val genresHeight = 48.dp
    val genresGuidelineBegin = firstGuidelineBegin + genresHeight
    val nameHeight = 40.dp
    val infoHeight = 24.dp
    val thirdGuidelineBegin = genresGuidelineBegin + nameHeight + infoHeight
    val buttonHeight = 60.dp
    val bannerGuidelineEnd = Dimensions.instance.bottomBannerLayoutHeight
    /**
     * The carousel gets what is left. At density 1, with a 56 top bar and a 50 banner on a 640
     * screen: 640 − 168 − 60 − 50 = 362.
     */
    val presetsHeight = Dimensions.instance.screenHeight - thirdGuidelineBegin - buttonHeight - bannerGuidelineEnd
    val buttonPadding = 12.dp
    val cardSizeRatio = 0.8f
    /** Scale of the carousel's centred card, and of the cards beside it. */
    val maxScale = 1f
    val minScale = 0.8f
}
