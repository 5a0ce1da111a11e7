/*
 * Sends a string as a symbol to a named Pd receiver, logging the name and value first.
 */
package app.pd.send

import app.pd.PdControl
import org.jetbrains.anko.AnkoLogger
import timber.log.Timber

class SendSymbol : AnkoLogger {
    fun sendSymbol(name: String, value: String) {
        Timber.d("PD_SEND -> sendFloat -> $name -> $value")
        PdControl.sendSymbol(name, value)
    }
}
