/*
 * Startup stages; each listed one sets time 0 and keeps the iterationTime and onlyOnce defaults.
 */
package app.startup

enum class StartupStage(val time: Int, val iterationTime: Int = 0, val onlyOnce: Boolean = false) {
    LOAD_RESOURCES_BOOT(0),
    LOAD_ENGINE_BOOT(0),
    LOADER_START(0),
    START_APPLICATION_LOADING(0),
    ENTRY_ACTIVITY_RESUME(0),
}
