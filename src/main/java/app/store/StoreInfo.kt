package app.store

import com.lanlanex.groovepads.app.GrooveApplication

/**
 * Holds the application, whose package manager tells which store installed the app.
 */
class StoreInfo(val application: GrooveApplication)
