/*
 * Maps pointer ids to pad indexes for PadLayout and PadTouchListener, and logs the map size after
 * each clear or set.
 */
package app.loading

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class PressedPads : AnkoLogger {

    var pressedPadMap: HashMap<Int, Int> = HashMap()

    fun clear() {
        pressedPadMap.clear()

        info("GP_PAD_LAY -> BUTTONS PRESSED (clear) -> ${pressedPadMap.size}")
    }

    /**
     * Returns null when the pointer holds no pad.
     */
    fun getPressedPad(key: Int): Int? {
        return pressedPadMap[key]
    }

    fun setPressedPad(key: Int, value: Int): PressedPads {
        pressedPadMap[key] = value

        info("GP_PAD_LAY -> BUTTONS PRESSED (set) -> ${pressedPadMap.size}")

        return this
    }
}
