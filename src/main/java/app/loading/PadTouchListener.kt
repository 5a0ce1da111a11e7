/*
 * Handles multi-finger pad touches for PadLayout. On cancel, it releases all held pads. On up or
 * pointer-up, it releases only the lifted pointer. Otherwise it scans every pointer: a pointer off
 * all pads is released, and on a move, a finger that slides onto another pad releases the old pad
 * and presses the new one. Finally, on a down it presses the pad under the new pointer.
 * PressedPads maps each pointer id to one pad index, so a pointer holds at most one pad.
 */
package app.loading

import android.view.MotionEvent
import android.view.View
import org.jetbrains.anko.error

class PadTouchListener(private val padLayout: PadLayout) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (padLayout.disabled) {
            // Returning false leaves the event unhandled while pads are disabled.
            return false
        }

        // Stores the layout's own window offset so findPadIndex can turn pad window positions into
        // layout coordinates.
        padLayout.getLocationInWindow(padLayout.locationInWindow)
        val location = padLayout.locationInWindow
        padLayout.windowX = location[0]
        padLayout.windowY = location[1]

        val index = event.actionIndex
        val actionPointerId = event.getPointerId(index)

        padLayout.error("GP_PAD_LAY -> ### $actionPointerId -> ${MotionEvent.actionToString(event.actionMasked)}")

        // Releases with handlePressed false because removing entries while iterating the key set
        // would throw, and then clears the map in one step.
        if (event.action == MotionEvent.ACTION_CANCEL) {
            padLayout.pressedPads.pressedPadMap.keys.forEach {
                PadLayout.releasePadPress(padLayout, it, handlePressed = false)
            }

            padLayout.pressedPads.clear()
        }

        // Pointer-up is compared masked because its action value also carries the pointer index.
        if (event.action == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            PadLayout.releasePadPress(padLayout, actionPointerId, handlePressed = true)

            return true
        } else {
            val pointerCount = event.pointerCount

            padLayout.error("GP_PAD_LAY -> *** POINTERS COUNT: $pointerCount")

            for (pointerIndex in 0 until pointerCount) {
                val pointerId = event.getPointerId(pointerIndex)

                val padIndex = PadLayout.findPadIndex(padLayout, event.getX(pointerIndex), event.getY(pointerIndex))

                padLayout.error("GP_PAD_LAY -> *** -> FOUND PAD (WHILE): $padIndex")

                if (padIndex < 0) {
                    PadLayout.releasePadPress(padLayout, pointerId, handlePressed = true)
                } else {
                    // Only moves press pads in this loop; new fingers are pressed in the down
                    // branch below.
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        // The finger is still on its own pad, so nothing changes. Example: pointer
                        // 1 sliding from pad 3 to pad 4 sends up to 3, down to 4, and stores 1→4.
                        if (padLayout.pressedPads.getPressedPad(pointerId) !== null && padIndex == padLayout.pressedPads.getPressedPad(
                                pointerId
                            )
                        ) {
                            continue
                        }

                        if (padLayout.pressedPads.getPressedPad(pointerId) !== null) {
                            PadLayout.releasePadPress(padLayout, pointerId, handlePressed = true)
                        }

                        padLayout.dispatchPress(padIndex)

                        padLayout.error("GP_PAD_LAY -> ### $pointerId -> SEND DOWN TO: $padIndex")

                        padLayout.pressedPads.setPressedPad(pointerId, padIndex)
                    }
                }
            }

            if (event.action == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                // Hit-tests only the pointer that caused this down event.
                val padIndexEv = PadLayout.findPadIndex(padLayout, event.getX(index), event.getY(index))

                padLayout.error("GP_PAD_LAY -> *** -> FOUND PAD (DOWN): $padIndexEv")

                if (padIndexEv < 0) {
                    PadLayout.releasePadPress(padLayout, actionPointerId, handlePressed = true)
                } else {
                    // A repeated down on the pad this pointer already holds sends nothing.
                    if (padLayout.pressedPads.getPressedPad(actionPointerId) !== null && padIndexEv == padLayout.pressedPads.getPressedPad(
                            actionPointerId
                        )
                    ) {
                        return true
                    } else if (padLayout.pressedPads.getPressedPad(actionPointerId) !== null) {
                        PadLayout.releasePadPress(padLayout, actionPointerId, handlePressed = true)
                    }

                    padLayout.dispatchPress(padIndexEv)
                    padLayout.pressedPads.setPressedPad(actionPointerId, padIndexEv)
                }
            }

            return true
        }
    }
}
