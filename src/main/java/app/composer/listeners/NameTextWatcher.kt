/*
 * Mirrors the song name field into the song manager on each text change and marks the save
 * indicator as modified.
 */
package app.composer.listeners

import android.text.Editable
import android.text.TextWatcher
import com.lanlanex.groovepads.fragment.composer.ComposerFragment

internal class NameTextWatcher(private val fragment: ComposerFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    // Propagate current text to song name
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Runs on every change, so each keystroke rewrites the whole name.
        fragment.songManager.setSongName(s.toString())
        fragment.saveStateIndicator.showModified()
    }
}
