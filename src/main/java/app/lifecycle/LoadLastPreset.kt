/*
 * Runs a critical, non-concurrent boot step that asks the application to load its last loaded
 * preset and then logs that the call returned.
 */
package app.lifecycle

import com.agoda.boots.Bootable
import com.agoda.boots.Key
import com.lanlanex.groovepads.app.GrooveApplication
import org.jetbrains.anko.AnkoLogger

/**
 * This [Bootable] loads last loaded preset.
 */
open class LoadLastPreset(private val application: GrooveApplication) : Bootable(), AnkoLogger {

    override val key: Key.Single = BootKeys.LAST_PRESET
    override val isCritical = true
    override var isConcurrent = false

    override fun boot() {
        application.loadLastPreset()

        log("Last preset loaded.")
    }
}
