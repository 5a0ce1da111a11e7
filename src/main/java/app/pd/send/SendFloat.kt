package app.pd.send

import app.pd.PdControl
import org.jetbrains.anko.AnkoLogger
import timber.log.Timber

/**
 * Sends one float to the named receiver, logging it first.
 */
class SendFloat : AnkoLogger {
    fun sendFloat(name: String, float: Float) {
        Timber.d("PD_SEND -> sendFloat -> $name -> $float")
        PdControl.sendFloat(name, float)
    }

    /** Sets the named engine parameter: one float to its receiver. */
    fun setParam(name: String, value: Float) = sendFloat(name, value)
}
