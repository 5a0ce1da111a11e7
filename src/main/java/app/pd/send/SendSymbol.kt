package app.pd.send

import app.pd.PdControl
import org.jetbrains.anko.AnkoLogger
import f1.a.a.c

class SendSymbol : AnkoLogger {
    fun sendSymbol(name: String, value: String) {
        // The log tag reads sendFloat, but the call below sends a symbol.
        c.a("PD_SEND -> sendFloat -> $name -> $value")
        PdControl.sendSymbol(name, value)
    }
}
