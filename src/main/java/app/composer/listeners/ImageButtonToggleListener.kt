/*
 * Maps a play toggle to playback: checking it starts the composer's playback.
 */
package app.composer.listeners

import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import com.lanlanex.groovepads.ui.component.common.ImageButton

internal class ImageButtonToggleListener(private val fragment: ComposerFragment) : ImageButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: ImageButton, isChecked: Boolean) {
        if (isChecked) {
            fragment.playback.start()
        } else {
            // Unchecking stops every sound in the engine first, then stops the sequencer.
            fragment.soundEngine.stopPlayingAll()
            fragment.sequencer.stop()
        }
    }
}
