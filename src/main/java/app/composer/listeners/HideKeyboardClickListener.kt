/*
 * Hides the soft keyboard from the clicked view's window through the supplied InputMethodManager.
 */
package app.composer.listeners

import android.view.View
import android.view.inputmethod.InputMethodManager

internal class HideKeyboardClickListener(private val manager: InputMethodManager) : View.OnClickListener {

    override fun onClick(v: View) {
        manager.hideSoftInputFromWindow(v.windowToken, 0)
    }
}
