/*
 * Initialises the Once library with the application on construction; AppPreferences is pulled from
 * Koin first, since property initialisers run before the init block.
 */
package app.core

import com.lanlanex.groovepads.app.GrooveApplication
import jonathanfinerty.once.Once
import org.koin.core.KoinComponent
import org.koin.core.get

class AppInitializer(application: GrooveApplication): KoinComponent {
    // Inject dependencies
    private val appSettings: AppPreferences = get()

    init {
        // Init Once
        Once.initialise(application)
    }
}
