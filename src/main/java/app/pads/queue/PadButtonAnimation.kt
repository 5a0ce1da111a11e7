/*
 * Pad animation that uses an accelerate-decelerate curve and the shared pad animation duration.
 */
package app.pads.queue

import android.view.animation.AccelerateDecelerateInterpolator
import app.dimensions.Timings
import app.loading.AbstractPadContext
import com.lanlanex.groovepads.ui.pad.PadButton

class PadButtonAnimation(val padButton: PadButton): AbstractPadContext(AccelerateDecelerateInterpolator(), Timings.instance.padAnimationDuration) {
    /**
     * Equality and hashCode depend only on the button, so two animations for the same pad are
     * interchangeable in collections.
     */
    override fun equals(other: Any?): Boolean {

        when(other == null) {
            true -> return false
            else -> {}
        }
        when(other is PadButtonAnimation) {
            false -> return false
            else -> {}
        }

        return padButton == other.padButton
    }

    override fun hashCode(): Int {
        return padButton.hashCode()
    }




}
