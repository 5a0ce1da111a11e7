/*
 * A constraint layout that routes all touches to its pad buttons itself. It intercepts every event
 * and hands it to PadTouchListener. That listener hit-tests with findPadIndex, records
 * pointer-to-pad pairs in the shared PressedPads, and sends synthetic down and up events to single
 * buttons. The listener refreshes windowX and windowY before each hit test. locationInWindow is a
 * scratch array that both classes overwrite. padButtons holds PadButton children in the order
 * addView received them, and those positions are the pad indexes used everywhere.
 */
package app.loading

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlanex.groovepads.ui.pad.PadButton
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error

@SuppressLint("ViewConstructor")
class PadLayout(context: Context, val pressedPads: PressedPads, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    AnkoLogger {

    var disabled = false
    val padButtons: MutableList<PadButton> = ArrayList()
    var windowX: Int = -1
    var windowY: Int = -1
    /**
     * Reused buffer, overwritten on every hit test and on every touch event.
     */
    val locationInWindow = intArrayOf(-1, -1)

    private val touchListener: View.OnTouchListener = PadTouchListener(this)

    init {
        setOnTouchListener(touchListener)

        // Starts a new layout with no pointer holding a pad.
        pressedPads.clear()

        setOptimizationLevel(271)
    }

    /**
     * Only this one-argument overload records pads, so children added through other addView
     * overloads are not in padButtons.
     */
    override fun addView(view: View?) {
        super.addView(view)

        if (view is PadButton) {
            padButtons.add(view)
        }
    }

    /**
     * Negative indexes mean no pad and are ignored. The down time is set 20 ms before the event
     * time.
     */
    fun dispatchPress(padIndex: Int) {
        if (padIndex >= 0) {
            val ev =
                MotionEvent.obtain(SystemClock.uptimeMillis() - 20, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0)
            padButtons[padIndex].dispatchTouchEvent(ev)
            ev.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Keep the parent from intercepting touches meant for the pads
        parent.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Always intercepting sends every gesture to this layout's touch listener instead of to the
     * pad children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    companion object {

        /**
         * Sends ACTION_UP to the pad held by this pointer. The entry is removed only when
         * handlePressed is true, so a caller can walk the map's keys without changing the map.
         */
        fun releasePadPress(padLayout: PadLayout, pointerId: Int, handlePressed: Boolean) {
            if (padLayout.pressedPads.pressedPadMap.containsKey(pointerId)) {
                val key = padLayout.pressedPads.pressedPadMap[pointerId]!!
                if (key >= 0) {
                    val ev = MotionEvent.obtain(
                        SystemClock.uptimeMillis() - 20,
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP,
                        0f,
                        0f,
                        0
                    )
                    padLayout.padButtons[key].dispatchTouchEvent(ev)
                    ev.recycle()
                }

                if (handlePressed) {
                    padLayout.pressedPads.pressedPadMap.remove(pointerId)

                    padLayout.error("GP_PAD_LAY -> BUTTONS PRESSED (remove) -> ${padLayout.pressedPads.pressedPadMap.size}")
                }
            }
        }

        /**
         * Returns the index of the first pad whose bounds contain the point, or -1. Edges count as
         * inside, so a point on a shared edge goes to the earlier pad. Example: layout at window
         * (100,200), pad at window (160,260) sized 50x50 gives relative (60,60)..(110,110), so
         * x=110, y=80 hits.
         */
        fun findPadIndex(padLayout: PadLayout, x: Float, y: Float): Int {
            for (i in 0 until padLayout.padButtons.size) {
                val pad = padLayout.padButtons[i]
                pad.getLocationInWindow(padLayout.locationInWindow)
                padLayout.locationInWindow[0] = padLayout.locationInWindow[0] - padLayout.windowX
                padLayout.locationInWindow[1] = padLayout.locationInWindow[1] - padLayout.windowY
                val w = pad.width
                val h = pad.height

                if (x >= padLayout.locationInWindow[0] && x <= padLayout.locationInWindow[0] + w && y >= padLayout.locationInWindow[1] && y <= padLayout.locationInWindow[1] + h) {
                    return i
                }
            }

            return -1
        }
    }
}
