package app.pd.engine

/**
 * A holder of Pd listeners, keyed by its eventContextId.
 */
interface EventContext : KeyedContext {
    val eventContextId: String

    /**
     * Contexts with the same eventContextId share one key.
     */
    override fun getKey(): String = eventContextId
}

typealias EventContextBase = ClassNameKeyedContext

typealias EventController = PdListenerRegistry
