/*
 * When playback is idle and the song is modified, a click asks the user to confirm discarding,
 * passing newSong as the callback; any other case resets the save indicator.
 */
package app.composer.listeners

import android.view.View
import com.lanlanex.groovepads.app.manager.SongManager
import com.lanlanex.groovepads.fragment.composer.ComposerFragment

internal class UnsavedChangesClickListener(
    private val fragment: ComposerFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!fragment.playback.isActive() && fragment.saveStateIndicator.state == SongManager.SaveState.MODIFIED) {
            fragment.dialogFactory.confirmDiscardChanges(fragment.activity!!) {
                fragment.songManager.newSong()
            }
        }
        else {
            fragment.saveStateIndicator.reset()
        }
    }
}
