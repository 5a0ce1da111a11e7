/*
 * Loads the last preset during first launch, declaring BootKeys.SERVICES as its dependencies.
 */
package app.lifecycle

import app.lifecycle.BootKeys
import com.agoda.boots.Key
import com.lanlanex.groovepads.app.GrooveApplication

class InitServicesBootable(
    configurator: AppLoader.BootsConfigurator,
    application: GrooveApplication
) : LoadLastPreset(application) {

    override val dependencies: Key.Multiple = Key.multiple(BootKeys.SERVICES)
}
