/*
 * Holds the selected pads as a read-only list.
 */
package app.pads.selection

import com.lanlanex.groovepads.ui.pad.PadButton

class PadSelection {
    var pads = ArrayList<PadButton>().toList()


    fun clear() {

        // Replaced rather than mutated, since the list is read-only.
        pads = ArrayList<PadButton>().toList()

    }

}
