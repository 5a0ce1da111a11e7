package app.dimensions

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp to whole pixels at the screen's density.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * dp to pixels, rounded to the nearest pixel so grid lines fall on whole pixels.
 */
fun Int.gridDpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
