/*
 * Tracks Pure Data listeners by context key, so that an owner can drop all of its subscriptions at
 * once. Each add or remove is mirrored on the controller's shared dispatcher, while at most one
 * listener per symbol is recorded for each key.
 */
package app.pd.engine

import org.jetbrains.anko.AnkoLogger
import org.puredata.core.PdListener
import org.puredata.core.utils.PdDispatcher

class PdListenerRegistry(pd: PdController) : AnkoLogger {
	private val dispatcher: PdDispatcher = pd.dispatcher

	/**
	 * Maps a context key to its symbol-to-listener map; the inner map is created on the first add
	 * for a key and is kept even when it becomes empty.
	 */
	private val listenersByContext = HashMap<String, HashMap<String, PdListener>>()

	fun addListener(context: KeyedContext, symbol: String, listener: PdListener) {
		val contextKey = context.getKey()

		"PD_EVENT -> add -> ${contextKey} -> ${symbol}, listener: ${listener}".run {
			this
		}

		// A second add for the same key and symbol replaces the earlier listener, so each context
		// keeps only one listener per symbol.
		val listenerMap = (listenersByContext[contextKey] ?: HashMap())

		val currentListener = listenerMap[symbol]
		if (currentListener != null) {
			// Remove the listener first so we don't leak it.
			dispatcher.removeListener(symbol, currentListener)
		}
		listenerMap[symbol] = listener

		this.listenersByContext[contextKey] = listenerMap
		dispatcher.addListener(symbol, listener)
	}

	fun removeListener(context: KeyedContext, symbol: String, listener: PdListener) {
		val contextKey = context.getKey()

		"PD_EVENT -> remove -> ${contextKey} -> ${symbol}, listener: ${listener}".run {
			this
		}

		val listenerMap = this.listenersByContext[contextKey]
		if (listenerMap != null) {
			// Drops the mapping only when it is this listener; another one stays recorded.
			listenerMap.remove(symbol, listener)
			this.listenersByContext[contextKey] = listenerMap
		}

		// The dispatcher removal runs even when no mapping was recorded for this key.
		this.dispatcher.removeListener(symbol, listener)
	}

	fun removeAllForContext(context: KeyedContext) {
		val contextKey = context.getKey()

		if (this.listenersByContext.containsKey(contextKey)) {
			"PD_EVENT -> remove all for context -> ${contextKey}".run {
				this
			}

			val removed = this.listenersByContext.remove(contextKey)

			val mappings = removed ?: mapOf()

			val removedKeys = mappings.keys
			// Each recorded symbol is unsubscribed with exactly the listener stored for it.
			removedKeys.forEach {
				val removedListener = mappings[it]
				this.dispatcher.removeListener(it, removedListener)
			}
		}
	}

	/**
	 * Removes whatever listener the context recorded under symbolToRemove, not necessarily this
	 * one, then adds the listener under newSymbol; a null symbolToRemove makes this a plain add.
	 */
	fun replaceListener(context: KeyedContext, symbolToRemove: String?, newSymbol: String, listener: PdListener) {
		"GP_LISTENER -> addNewListener -> context: ${context.getKey()}, listener: ${listener}".run {
			this
		}

		if (symbolToRemove != null) {
			val contextKey = context.getKey()

			"PD_EVENT -> remove -> ${contextKey} -> ${symbolToRemove}".run {
				this
			}

			val mapForContext = this.listenersByContext[contextKey]
			if (mapForContext != null) {
				val removedListener = mapForContext.remove(symbolToRemove)
				this.listenersByContext[contextKey] = mapForContext

				if (removedListener != null) {
					this.dispatcher.removeListener(symbolToRemove, removedListener)
				}
			}
		}

		this.addListener(context, newSymbol, listener)
	}
}
