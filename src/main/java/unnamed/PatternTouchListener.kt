/*
 * Handles touches on composer pattern views. On touch down it unchecks the given button, clears
 * the selector's selection, stores the touched pattern and refreshes the selection.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import com.lanlanex.groovepads.ui.component.PatternView
import com.lanlanex.groovepads.ui.component.common.ImageButton

class PatternTouchListener(
    val kind: Int,
    val composer: ComposerFragment.PatternSelector,
    val button: ImageButton
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Both kinds uncheck the button and select the touched pattern on touch down.
        if (kind == 0) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                button.isChecked = false
                button.invalidate()
                composer.clearSelection()
                // v must be a PatternView, or the cast throws ClassCastException.
                val pattern: Int = (v as PatternView).pattern
                // The value is set between clearSelection and updateSelection, so the update sees
                // the new pattern.
                composer.fragment.patternState().selectedPattern = pattern
                composer.updateSelection()
            }
            // Returning true consumes every event, including move and up.
            return true
        }
        // Kind 1 behaves like kind 0, and other kinds throw NullPointerException.
        if (kind != 1) throw NullPointerException()
        if (event.action == MotionEvent.ACTION_DOWN) {
            button.isChecked = false
            button.invalidate()
            composer.clearSelection()
            val pattern: Int = (v as PatternView).pattern
            composer.fragment.patternState().selectedPattern = pattern
            composer.updateSelection()
        }
        return true
    }
}
