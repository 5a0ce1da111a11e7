package app.composer.listeners

import com.lanlanex.groovepads.fragment.composer.ComposerFragment

/**
 * Saves the current song and tells the user when it succeeded.
 */
class SaveAction(
    private val fragment: ComposerFragment
) : () -> Unit {

    override fun invoke() {
        // Only a successful save updates the indicator, drops focus from the name input and shows
        // the confirmation; a failed save changes nothing on screen.
        if (fragment.songManager.saveSong()) {
            fragment.saveStateIndicator.showSaved()

            fragment.songNameInput.clearFocus()

            fragment.messenger.show(fragment.songListContainer, "Song saved!")
        }
    }
}
