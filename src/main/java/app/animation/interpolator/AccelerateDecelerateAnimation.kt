/*
 * Builds an AbstractPadContext that eases in and out with Android's
 * AccelerateDecelerateInterpolator over the shared Timings animation duration.
 */
package app.animation.interpolator

import android.view.animation.AccelerateDecelerateInterpolator
import app.dimensions.Timings
import app.loading.AbstractPadContext

class AccelerateDecelerateAnimation(
    width: Int, height: Int
) : AbstractPadContext(
    AccelerateDecelerateInterpolator(),
    Timings.instance.animationDuration
)
