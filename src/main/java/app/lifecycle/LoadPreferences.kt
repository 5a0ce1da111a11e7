/*
 * Runs a critical, non-concurrent boot step that restores the application's state from shared
 * preferences through the application object, then logs once that call returns.
 */
package app.lifecycle

import com.agoda.boots.Bootable
import com.agoda.boots.Key
import com.lanlanex.groovepads.app.GrooveApplication
import org.jetbrains.anko.AnkoLogger

/**
 * This [Bootable] loads the state of the [GrooveApplication]
 * from shared preferences.
 */
open class LoadPreferences(private val application: GrooveApplication) : Bootable(), AnkoLogger {

    override val key: Key.Single = BootKeys.PREFERENCES
    override val isCritical = true
    override var isConcurrent = false

    override fun boot() {
        application.loadStateFromSharedPreferences()

        log("State from shared preferences loaded.")
    }
}
