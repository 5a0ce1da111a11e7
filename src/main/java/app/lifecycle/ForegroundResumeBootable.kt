/*
 * Restarts the engine and reloads the screen on foreground return, declaring BootKeys.RESUME as
 * its dependencies.
 */
package app.lifecycle

import app.lifecycle.BootKeys
import com.agoda.boots.Key
import com.lanlanex.groovepads.app.GrooveApplication

class ForegroundResumeBootable(
    configurator: AppLoader.BootsConfigurator,
    application: GrooveApplication
) : ResumeBootable(application) {

    override val dependencies: Key.Multiple = Key.multiple(BootKeys.RESUME)
}
