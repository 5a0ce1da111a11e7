/*
 * Static pass-throughs to the Pure Data core that send messages to named receivers and write into
 * named arrays. Each returns the library's integer result unchanged.
 */
package app.pd

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import org.puredata.core.PdBase

class PdControl : AnkoLogger {

    companion object : AnkoLogger {

        fun sendSymbol(recv: String, sym: String): Int {
            return PdBase.sendSymbol(recv, sym)
        }

        fun sendBang(recv: String): Int {
            info { "ALEX -> PD_CONTROL -> 'B#$recv#'" }
            return PdBase.sendBang(recv)
        }

        fun sendFloat(recv: String, value: Float): Int {
            info { "PD_SEND -> sendFloat: $recv, $value" }
            info { "PD_SEND -> PdBase.sendFloat: $recv, $value" }
            return PdBase.sendFloat(recv, value)
        }

        fun sendInt(recv: String, value: Int): Int {
            // Integers are sent as floats, so values larger than 16,777,216 in magnitude may not
            // arrive exactly.
            return sendFloat(recv, value.toFloat())
        }

        /**
         * Copies count floats, starting at srcOffset in source, into the named array starting at
         * destOffset.
         */
        fun writeArray(destination: String, destOffset: Int, source: FloatArray, srcOffset: Int, count: Int): Int {
            return PdBase.writeArray(destination, destOffset, source, srcOffset, count)
        }
    }


}
