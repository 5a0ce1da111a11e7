package com.lanlanex.groovepads.pads.highlight

import android.view.animation.AccelerateDecelerateInterpolator
import app.dimensions.Timings
import app.loading.AbstractPadContext
import com.lanlanex.groovepads.ui.pad.PadButton

/**
 * Queue of pads whose highlight fades out; PadsChoreographer advances them once per frame.
 */
class HighlightChoreographer {

    class HighlightContext(val padButton: PadButton) :
        AbstractPadContext(AccelerateDecelerateInterpolator(), Timings.instance.animationDuration)

    /**
     * At most one entry per pad, since enqueue reuses an existing entry.
     */
    val queue: MutableList<HighlightContext> = ArrayList()

    /**
     * A pad highlighted again starts its fade over instead of being queued twice.
     */
    fun enqueue(padButton: PadButton) {
        val old = queue.firstOrNull { it.padButton == padButton }
        if (old != null) {
            // Stage NONE makes the existing entry run its fade again.
            old.stage = AbstractPadContext.Stage.NONE
        } else {
            queue.add(HighlightContext(padButton))
        }
    }

    /**
     * Drops every pending fade at once.
     */
    fun reset() {
        queue.clear()
    }
}
