/*
 * Gives three app.pd.engine types the names this package uses for them.
 */
package com.lanlanex.groovepads.app.pd

typealias EventContext = app.pd.engine.EventContext

typealias EventContextBase = app.pd.engine.ClassNameKeyedContext

typealias EventController = app.pd.engine.PdListenerRegistry
