/*
 * When an animation ends, runs the given action, redraws the view, then fades the view back to
 * full opacity over the shared duration.
 */
package app.presets.controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.dimensions.Timings

class FadeInAndRunListener(private val action: () -> Unit, private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        action()
        view.invalidate()
        // Clearing the listener on the view's animator keeps the end of this fade-in from reaching
        // any listener still set on it, including this one.
        view.animate()
                .alpha(1f)
                .setDuration(Timings.instance.duration)
                .setListener(null)
                .start()
    }

}
