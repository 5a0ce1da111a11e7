/*
 * Sends a bang to a named Pd receiver, logging it first.
 */
package app.pd.send

import app.pd.PdControl
import org.jetbrains.anko.AnkoLogger
import timber.log.Timber

class SendBang : AnkoLogger {
    fun sendBang(name: String) {
        Timber.d("PD_SEND -> sendBang -> $name")
        PdControl.sendBang(name)
    }
}
