package app.lifecycle

enum class StartType {
    /**
     * INIT runs the first load from the entry activity.
     */
    INIT,       // start app on entry point (EntryActivity) onStart
    FOREGROUND  // re-start app on foreground after lifecycle stop and initialization before
}
