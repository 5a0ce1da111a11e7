/*
 * Sizes the sequencer's pattern bar and step grid from the Dimensions singleton and system
 * density. Guidelines stack downward: secondBarHeight, then flipper padding, then the gap between
 * main bars. The square step grid and patternTextWidth are computed on first use.
 */
package app.ui.dimens

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import app.dimensions.Dimensions
import app.dimensions.Spacing
import app.dimensions.Typefaces
import app.text.layout.Size

class SequencerDimensions {
     val firstGuideline = Dimensions.instance.secondBarHeight
     val patternHorizontalSpace = firstGuideline + Dimensions.instance.padSceneFlipperPadding
     val secondGuideline = patternHorizontalSpace + Dimensions.instance.spaceBetweenMainBars
     val patternButtonWidth = 1.dp
     private val patternStrokeWidth = Resources.getSystem().displayMetrics.density.toInt() * 1

     val patternPreviewInnerOffset = patternButtonWidth + patternStrokeWidth + (firstGuideline.toFloat() * 0.15f)

     private val patternInnerPadding = 2.dp
     /**
      * Doubles density before truncating, so 2.625 gives 5, while patternStrokeWidth truncates
      * first and gets 2.
      */
     val patternVerticalSpace = (2 * Resources.getSystem().displayMetrics.density).toInt()
     val patternButtonHeight = Dimensions.instance.secondBarHeight
     val patternTextWidth by lazy {
        val textPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            typeface = Typefaces.regular
            textSize = Spacing.instance.largeSpacing.toFloat()
        }
        val textBounds = Rect()
        textPaint.getTextBounds("A", 0, 1, textBounds)
        // Only this call's bounds remain in textBounds, so the width is that of the 11-character
        // label at largeSpacing size.
        textPaint.getTextBounds("PATTERNXXXX", 0, 11, textBounds)
        textBounds.width()
    }

     val patternTextHeight = Dimensions.instance.secondBarHeight

     val patternSize = Dimensions.instance.secondBarHeight

     private val stepViewSize by lazy {
        // Side is the smaller of the room below secondGuideline and the screen width, each less
        // two banner heights.
        val size = minOf(Dimensions.instance.screenHeight.minus(this.secondGuideline).minus(2*Dimensions.instance.bottomBannerLayoutHeight), Dimensions.instance.screenWidth
            .minus(2*Dimensions.instance.bottomBannerLayoutHeight)
            )
        Size(size, size)
    }

     val stepSize by lazy {
        // Integer split into 8 per side: side 820 gives 102.
        Size(stepViewSize.width / 8, stepViewSize.height / 8)
    }

     // Called in function form by the steps adapter.
     fun stepSize() = stepSize
}
