package app.lifecycle

import com.agoda.boots.Key

/**
 * Keys of the boot steps. A step names the key it waits for as a dependency: CORE is the engine,
 * SERVICES the resources and RESUME the preferences, so each is the same key as that step's own.
 */
object BootKeys {
    val ENGINE: Key.Single = Key.single("engine")
    val RESOURCES: Key.Single = Key.single("resources")
    val PREFERENCES: Key.Single = Key.single("preferences")
    val LAST_PRESET: Key.Single = Key.single("last_preset")
    val PD_RESUME: Key.Single = Key.single("pd_resume")

    /**
     * Aliases, not new keys: a step depending on CORE waits on the engine step itself.
     */
    val CORE: Key.Single = ENGINE
    val SERVICES: Key.Single = RESOURCES
    val RESUME: Key.Single = PREFERENCES
}
