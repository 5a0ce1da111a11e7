package app.ui.dimens

import android.content.res.Resources
import kotlin.math.floor

/**
 * dp to whole pixels at the screen's density.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * dp to pixels, rounded down.
 */
fun Int.dpf(): Int = floor(this * Resources.getSystem().displayMetrics.density).toInt()
