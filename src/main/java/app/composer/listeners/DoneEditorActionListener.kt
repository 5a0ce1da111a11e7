/*
 * Finishes song name editing on the composer when the keyboard's Done action fires; any other
 * action is ignored.
 */
package app.composer.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lanlanex.groovepads.fragment.composer.ComposerFragment

internal class DoneEditorActionListener(private val fragment: ComposerFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.finishNameEditing()
        }
        // Returning false leaves the event unconsumed, so the TextView's own handling still runs.
        return false
    }
}
