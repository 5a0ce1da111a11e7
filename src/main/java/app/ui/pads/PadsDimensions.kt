package app.ui.pads

import android.content.res.Resources
import app.dimensions.Dimensions

// Sizes of the pads screen read by PadsView. They follow the pad-size sum in Dimensions.pad12size,
// which leaves spaceBetweenMainBars above the bar and no padding around the screen.

val Dimensions.layoutPadding: Int get() = 0

val Dimensions.topBarMargin: Int get() = spaceBetweenMainBars

/** Space between a bar button and the bar's top and bottom edges. */
val Dimensions.floatLettersMargin: Int get() = (8 * Resources.getSystem().displayMetrics.density).toInt()

/** Space between neighbouring bar buttons and between the bar's start edge and the first one. */
val Dimensions.actionBarButtonMargin: Int get() = (8 * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Matches the button margin, so the bar's end gap equals its start gap.
 */
val Dimensions.rightBarRightPadding: Int get() = actionBarButtonMargin

/**
 * A square screen counts as portrait.
 */
val Dimensions.isLandscapeMode: Boolean get() = screenWidth > screenHeight

/**
 * A 64 px bar with 8 px margins gives (64 − 16) / 2 = 24 px.
 */
val Dimensions.halfOfSecondBarButtonHeight: Int get() = (secondBarHeight - 2 * floatLettersMargin) / 2

/** The bottom of the FX holder: the same offset as the bottom XY guideline. */
val Dimensions.contentHeight: Int get() = xyBottomGuidelineBegin
