/*
 * During a sound pick, a touch-down on a pad makes that pad's sound the sequencer's selected one,
 * unchecks the pick button, ends the pick and then hands the touch to the fragment.
 */
package app.scene

import android.view.MotionEvent
import android.view.View
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import com.lanlanex.groovepads.fragment.pads.selectedSoundIndex
import com.lanlanex.groovepads.ui.component.common.ImageButton
import com.lanlanex.groovepads.ui.pad.PadButton

class PadSoundTouchListener : View.OnTouchListener {
    val owner: PadsFragment.SoundPickClickListener;
    val pad: PadButton;
    val checkButton: ImageButton;

    constructor(owner: PadsFragment.SoundPickClickListener, pad: PadButton, checkButton: ImageButton) {
        this.owner = owner
        this.pad = pad
        this.checkButton = checkButton
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only the down event acts; moves and lifts are claimed but ignored.
        if (event.action == MotionEvent.ACTION_DOWN) {
            owner.fragment.sequenceController.selectedSoundIndex = pad.sound.index12
            checkButton.isChecked = false
            checkButton.invalidate()
            owner.finishSelection()
            owner.fragment.onPadTouched(pad, true)
        }
        // Returning true claims the whole gesture, so the pad's own touch handling never runs.
        return true
    }
}
