/*
 * Handles a click by ending song name editing on the composer, then hiding the soft keyboard for
 * the clicked view's window.
 */
package app.composer.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lanlanex.groovepads.fragment.composer.ComposerFragment

internal class CloseKeyboardClickListener(private val fragment: ComposerFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Editing is finished first, so the name is committed before the keyboard goes away.
        fragment.finishNameEditing()

        // Then, keyboard may be hidden
        val inputMethodManager: InputMethodManager =
            fragment.requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
