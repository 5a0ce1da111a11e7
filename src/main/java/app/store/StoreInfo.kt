package app.store

import com.lanlanex.groovepads.app.GrooveApplication

/**
 * Holds the application only; it exposes no members.
 */
class StoreInfo(private val application: GrooveApplication)
