

/** The current screen, when it is a GrooveActivity. */
val GrooveApplication.currentActivity: GrooveActivity?
    get() = getCurrentActivity()

fun GrooveApplication.isPresetLoaded(): Boolean = isPresetLoaded
