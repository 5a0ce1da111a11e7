// Stand-in for libpd's org.puredata.core.utils.PdDispatcher (not served here): keeps listeners per
// receiver symbol and hands each message from the engine to the listeners of its source. With no
// native engine, a test plays the engine's part by calling receiveBang/receiveFloat/receiveSymbol.
package org.puredata.core.utils

import org.puredata.core.PdListener
import org.puredata.core.PdReceiver

abstract class PdDispatcher : PdReceiver {
    private val listeners = HashMap<String, MutableList<PdListener>>()

    abstract override fun print(s: String)

    @Synchronized
    fun addListener(symbol: String, listener: PdListener) {
        val forSymbol = listeners.getOrPut(symbol) { ArrayList() }
        if (listener !in forSymbol) forSymbol.add(listener)
    }

    @Synchronized
    fun removeListener(symbol: String, listener: PdListener?) {
        val forSymbol = listeners[symbol] ?: return
        forSymbol.remove(listener)
        if (forSymbol.isEmpty()) listeners.remove(symbol)
    }

    /** Drops every listener; the dispatcher hears nothing afterwards. */
    @Synchronized
    fun release() {
        listeners.clear()
    }

    override fun receiveBang(source: String) {
        listenersOf(source).forEach { it.receiveBang(source) }
    }

    override fun receiveFloat(source: String, x: Float) {
        listenersOf(source).forEach { it.receiveFloat(source, x) }
    }

    override fun receiveSymbol(source: String, symbol: String) {
        listenersOf(source).forEach { it.receiveSymbol(source, symbol) }
    }

    // A copy, so a listener may add or remove listeners while being called.
    @Synchronized
    private fun listenersOf(source: String): List<PdListener> = listeners[source]?.toList() ?: emptyList()
}
