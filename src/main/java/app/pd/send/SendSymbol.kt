package app.pd.send

import app.pd.PdControl
import e1.c.a.f
import f1.a.a.c

class SendSymbol : f {
    fun sendSymbol(name: String, value: String) {
        // The log tag reads sendFloat, but the call below sends a symbol.
        c.a("PD_SEND -> sendFloat -> $name -> $value")
        PdControl.sendSymbol(name, value)
    }
}
