/*
 * Fades alpha from 210 to 0 over animationTime, driven by repeated frame calls that pass the
 * current time. Each call advances one stage: the first records the start and predicted end, later
 * calls ease alpha down through the interpolator, and the call after finishing clears back to NONE
 * so the cycle restarts.
 */
package app.loading

import android.view.animation.Interpolator
import app.loading.AbstractPadContext.Stage.FINISHED
import app.loading.AbstractPadContext.Stage.NONE
import app.loading.AbstractPadContext.Stage.STARTED

abstract class AbstractPadContext(
        private var interpolator: Interpolator,
        private var animationTime: Float
) {

    enum class Stage {
        NONE,
        STARTED,
        FINISHED
    }

    private var animationStartTime: Long = 0L
    private var animationPredictedEndTime: Long = 0L
    var stage: Stage = NONE
    var alpha: Int = 210

    fun clear() {
        alpha = 210
        animationStartTime = 0L
        stage = NONE
    }

    fun finished(): Boolean {
        return stage == FINISHED
    }

    fun started(): Boolean {
        return stage == STARTED
    }

    open fun frame(elapsedTime: Long) {
        when (stage) {
            NONE -> {
                animationStartTime = elapsedTime
                animationPredictedEndTime = animationStartTime + animationTime.toLong()
                stage = STARTED
            }
            STARTED -> {
                // This is the fraction of the run that has elapsed. With animationTime 300 and 150
                // ms elapsed it is 0.5, which a linear interpolator turns into alpha 210 - 105 =
                // 105.
                val elapsedFrac = (elapsedTime - animationStartTime) / animationTime
                val interpolatedElapsedFrac = interpolator.getInterpolation(elapsedFrac)
                // The alpha check sees the value set by the previous frame.
                if (alpha < 12 || elapsedTime >= animationPredictedEndTime) {
                    alpha = 0
                    stage = FINISHED
                } else {
                    alpha = 210 - (interpolatedElapsedFrac * 210).toInt()
                }
            }
            FINISHED -> {
                clear()
            }
        }


    }
}
