// Stand-in for libpd's org.puredata.core.PdListener (pd-for-android, native, not served here):
// the callback a receiver symbol's messages are dispatched to.
package org.puredata.core

interface PdListener {
    fun receiveBang(source: String)

    fun receiveFloat(source: String, x: Float)

    fun receiveSymbol(source: String, symbol: String)

    /** Does nothing on every message; subclasses override what they listen for. */
    open class Adapter : PdListener {
        override fun receiveBang(source: String) {}

        override fun receiveFloat(source: String, x: Float) {}

        override fun receiveSymbol(source: String, symbol: String) {}
    }
}
