package com.lanlanex.groovepads.pads.invalidate

import com.lanlanex.groovepads.ui.pad.PadButton

/**
 * The pads PadsChoreographer redraws when their invalidation flag is set.
 */
class InvalidateChoreographer {

    var pads: List<PadButton> = emptyList()

    fun clear() {
        pads = emptyList()
    }
}
