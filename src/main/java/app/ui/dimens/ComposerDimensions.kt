/*
 * Computes the composer screen's sizes and guideline offsets from the Dimensions and ScreenSize
 * singletons once, at construction, in declaration order. The chain runs from width to
 * timelinePatternSize, then timelineHeight, controlButtonWidth and patternsSize. The lazy
 * songNameHeight and labelHeight are forced during construction by secondGuideline and
 * timelineHeight.
 */
package app.ui.dimens

import app.dimensions.Dimensions
import app.dimensions.ScreenSize
import app.text.layout.Size

class ComposerDimensions {
     val loadHorizontalBias = 0.5f
     val rewindHorizontalBias = 0.5f
     private val viewPadding: Int = Dimensions.instance.bottomBannerLayoutHeight

     private val viewOverallPadding = viewPadding * 2

     val sceneFlipperPadding: Int = Dimensions.instance.padViewPadding
     private val flipperOverallPadding = sceneFlipperPadding * 2
     /**
      * Width is built from screenHeight and height from screenWidth; the layout treats the
      * screen's axes swapped, so keep that pairing.
      */
     val width = Dimensions.instance.screenHeight
            .minus(flipperOverallPadding)
            .minus(Dimensions.instance.secondBarHeight)
            .minus(Dimensions.instance.padSceneFlipperPadding)
            .minus(Dimensions.instance.spaceBetweenMainBars)
            .minus(Dimensions.instance.topBarHeight)

     /**
      * Screen width less view and flipper padding on both sides; also reused as timelineWidth.
      */
     val height = Dimensions.instance.screenWidth
            .minus(viewOverallPadding)
            .minus(flipperOverallPadding)


     val firstGuideline: Int = 60.dp + sceneFlipperPadding

     val songNameHeight by lazy {
        if (ScreenSize.instance.isSmallScreen()) 44.dp else 60.dp
    }

     val controlButtonHeight = 80.dp

     val secondGuideline = firstGuideline + songNameHeight + 12.dp

     val thirdGuideline = 48.dp

     private val recyclersHeight = 80.dp

     private val timelineAndPatternsPartHeight = (0.5f * width).toInt() + sceneFlipperPadding

     /**
      * Truncated half of width: width 601 gives 300.
      */
     val timelinePatternSize = (0.5f * width).toInt()

    val labelHeight by lazy {
        if (ScreenSize.instance.isSmallScreen()) 16.dp else 20.dp
    }

     /**
      * With timelinePatternSize 300 and labelHeight 20, leaves 260 between the two labels.
      */
     val timelineHeight: Int = timelinePatternSize -  (2 * labelHeight)

    val songButtonHeight by lazy {
        if (ScreenSize.instance.isSmallScreen()) 40.dp else 52.dp
    }

     val progressHeight = 4.dp

     /**
      * Integer division comes first: timelineHeight 261 gives 130, times 0.8, truncated to 104.
      */
     val controlButtonWidth = (0.8 * (timelineHeight / 2)).toInt()
     val timelineWidth = height
     val patternsNavigateButtonWidth = controlButtonWidth
     val songButtonWidth = 40.dp

     val patternsSize = Size(height - 2 * songButtonWidth, controlButtonWidth.toInt())



}
