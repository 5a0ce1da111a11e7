package app.pd.send

import app.pd.PdControl
import org.jetbrains.anko.AnkoLogger
import f1.a.a.c

/**
 * Sends a bang to the named receiver, logging the name before forwarding it.
 */
class SendBang : AnkoLogger {
    fun sendBang(name: String) {
        c.a("PD_SEND -> sendBang -> $name")
        PdControl.sendBang(name)
    }
}
