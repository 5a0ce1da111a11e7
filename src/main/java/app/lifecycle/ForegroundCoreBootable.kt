/*
 * A core-stage bootable that runs LoadResources on foreground restart, declaring BootKeys.CORE as
 * its dependencies.
 */
package app.lifecycle

import app.lifecycle.BootKeys
import com.agoda.boots.Key
import com.lanlanex.groovepads.app.GrooveApplication

class ForegroundCoreBootable(
    configurator: AppLoader.BootsConfigurator,
    application: GrooveApplication
) : LoadResources(application) {

    override val dependencies: Key.Multiple = Key.multiple(BootKeys.CORE)
}
