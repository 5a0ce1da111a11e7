/*
 * Keeps at most one pending animation per pad button, in order.
 */
package app.pads.queue

import com.lanlanex.groovepads.ui.pad.PadButton
import kotlin.collections.ArrayList

class PadQueue {
    var queue: MutableList<PadButtonAnimation> = ArrayList()

    fun enqueue(padButton: PadButton ){
        val animation = PadButtonAnimation(padButton)
        // Found via button-based equality; re-enqueuing a button moves it to the end.
        val old = queue.indexOf(animation)

        if(old != -1) {
            queue.removeAt(old)
        }
        queue.add(animation)




    }

    fun reset(){
        queue.clear()
    }
}
