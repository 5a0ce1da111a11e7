package com.lanlanex.groovepads.app.pd

import app.pd.engine.KeyedContext

/** A screen or fragment whose Pd listeners are grouped under its event context id. */
interface EventContext : KeyedContext {
    val eventContextId: String

    override fun getKey(): String = eventContextId
}
