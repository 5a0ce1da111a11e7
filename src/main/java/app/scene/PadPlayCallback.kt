/*
 * Passes a pad's play-state changes on to the fragment's pad player.
 */
package app.scene

import com.lanlanex.groovepads.fragment.pads.PadsFragment
import com.lanlanex.groovepads.fragment.pads.index
import com.lanlanex.groovepads.fragment.pads.setPlaying
import com.lanlanex.groovepads.ui.pad.PadButton

class PadPlayCallback : PadButton.OnPlayListener {
    val fragment: PadsFragment;
    val pad: PadButton;

    constructor(fragment: PadsFragment, pad: PadButton) {
        this.fragment = fragment
        this.pad = pad
    }

    override fun onPlay(play: Boolean) {
        // the message is built but never used
        "GP_GP_PAD_LIST ->  PAD -> ${pad.pad?.index} -> play: $play"
        // The event carries only the flag, so the pad given at construction is the one marked as
        // playing or stopped.
        fragment.padPlayer.setPlaying(pad, play)
    }
}
