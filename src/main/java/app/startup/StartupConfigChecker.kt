/*
 * Singleton exposing a validation hook that takes a StartupStage.
 */
package app.startup

import org.jetbrains.anko.AnkoLogger

object StartupConfigChecker : AnkoLogger {

    init {
        ArrayList<Any>()
    }

    fun validateConfig(config: StartupStage) {
        // Performs no checks.
    }
}
