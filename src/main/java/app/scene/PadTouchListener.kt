/*
 * On each touch-down, tells the fragment a pad was touched with the flag false, where the
 * sound-pick listener passes true.
 */
package app.scene

import android.view.MotionEvent
import android.view.View
import com.lanlanex.groovepads.fragment.pads.PadsFragment
import com.lanlanex.groovepads.ui.pad.PadButton

class PadTouchListener : View.OnTouchListener {
    val button: PadButton;
    val owner: PadsFragment.SequenceButtonClickListener;

    constructor(button: PadButton, owner: PadsFragment.SequenceButtonClickListener) {
        this.button = button
        this.owner = owner
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            owner.fragment.onPadTouched(button, false)
        }
        // Every event is claimed, so the pad's own touch handling never sees the gesture.
        return true
    }
}
