/*
 * Runs LoadPreferences during a foreground restart, listing BootKeys.SERVICES as its dependencies
 * in the boot graph.
 */
package app.lifecycle

import app.lifecycle.BootKeys
import com.agoda.boots.Key
import com.lanlanex.groovepads.app.GrooveApplication

class ForegroundServicesBootable(
    configurator: AppLoader.BootsConfigurator,
    application: GrooveApplication
) : LoadPreferences(application) {

    override val dependencies: Key.Multiple = Key.multiple(BootKeys.SERVICES)
}
