/*
 * Keeps one PadButtonListener per pad button. The listener is created on first use and reused
 * afterward, so each button's Pd subscriptions are always switched through the same object.
 * clearAll unsubscribes every listener with its stored symbols and then forgets them all.
 */
package app.loading

import com.lanlanex.groovepads.ui.pad.PadButton
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error

class PadListenerRegistry : AnkoLogger {
    val pressedListeners: HashMap<PadButton, PadButtonListener> = HashMap()

    fun onPadButtonsChanged(padButtonsList: List<PadButton>) {
        padButtonsList.forEach {
            // Registers a button exactly when its pad is armed; a null pad throws here.
            setPadPressed(it, it.pad!!.isArmed)
        }
    }

    fun setPadPressed(padButton: PadButton, isPressed: Boolean) {
        if (pressedListeners.containsKey(padButton)) {
            pressedListeners[padButton]?.updateRegistration(isPressed)
        } else {
            val listener = PadButtonListener(padButton)

            listener.updateRegistration(isPressed)

            pressedListeners[padButton] = listener
        }
    }

    /**
     * Removes subscriptions directly rather than through updateRegistration(false).
     */
    fun clearAll() {
        pressedListeners.values.forEach {
            if (it.padButton.gridX == 0 && it.padButton.gridY == 0) {
                error("GP_PROGRESS -> destroy -> ${it.metroListener}")
            }

            if (it.registeredSequenceValue != null) {
                it.eventController.removeListener(
                    it,
                    it.registeredSequenceValue!!,
                    it.sequenceListener
                )
            }

            if (it.registeredMetroValue != null) {
                it.eventController.removeListener(it, it.registeredMetroValue!!, it.metroListener)
            }
        }

        pressedListeners.clear()
    }
}
