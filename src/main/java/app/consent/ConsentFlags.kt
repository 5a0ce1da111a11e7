package app.consent

/** Crash reports consent under the crash-reports key; a missing entry counts as enabled. */
val SettingsProvider.crashReport: Boolean
    get() = store.preferences.getBoolean(store.crashReportsKey, true)

/** Read as a property by the application. */
val AnalyticsSetting.isEnabled: Boolean
    get() = isEnabled()

/**
 * Each read goes to the preferences again, so the value is never stale.
 */
val NotificationsSetting.isEnabled: Boolean
    get() = isEnabled()
