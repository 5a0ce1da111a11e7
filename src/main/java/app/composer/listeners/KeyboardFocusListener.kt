/*
 * Shows the soft keyboard, forced, when a view gains focus, and hides it from that view's window
 * when focus is lost.
 */
package app.composer.listeners

import android.view.View
import android.view.inputmethod.InputMethodManager

internal class KeyboardFocusListener(
    private val manager: InputMethodManager
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            manager.showSoftInput(v, InputMethodManager.SHOW_FORCED)
        } else {
            manager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
