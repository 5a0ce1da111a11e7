package app.pd.send

import app.pd.PdControl
import org.jetbrains.anko.AnkoLogger
import f1.a.a.c

/**
 * Sends one float to the named receiver, logging it first.
 */
class SendFloat : AnkoLogger {
    fun sendFloat(name: String, float: Float) {
        c.a("PD_SEND -> sendFloat -> $name -> $float")
        PdControl.sendFloat(name, float)
    }
}
