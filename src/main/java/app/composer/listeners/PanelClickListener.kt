/*
 * On click, stops all engine sounds, moves the sequencer with moveTo(0, true), then closes the
 * popup panel.
 */
package app.composer.listeners

import android.view.View
import com.lanlanex.groovepads.fragment.composer.ComposerFragment
import app.controller.moveTo

internal class PanelClickListener(private val fragment: ComposerFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.soundEngine.stopPlayingAll()
        fragment.sequencer.moveTo(0, true)
        fragment.popupPanel.close(true, false)
    }
}
