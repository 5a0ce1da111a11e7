/*
 * Sends boot messages, exceptions and crash keys to Crashlytics only while AnalyticsState.enabled
 * is true, and always writes them to the local AppLog. This keeps local logs complete with
 * analytics off.
 */
package app.lifecycle

import app.analytics.AnalyticsState
import app.log.AppLog
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Local log only. */
fun logInfo(message: String) {
    AppLog.log(message)
}

/** Crash log: Crashlytics when analytics is enabled, and the local log. */
fun log(message: String) {
    if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().log(message)
    // The CRASH_LOG prefix marks the lines in the local log that belong to the crash log.
    logInfo("CRASH_LOG -> $message")
}

fun crash(throwable: Throwable) {
    if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().recordException(throwable)
    AppLog.log(throwable, "CRASH_EXCEPTION")
}

/** Crash report keys describing the device's audio. */
fun setCrashKey(key: String, value: String?) {
    // A null value is sent as the text "null", and the local line prints it the same way.
    if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().setCustomKey(key, value ?: "null")
    logInfo("CRASH_KEY -> $key -> $value")
}

fun setCrashKey(key: String, value: Boolean) {
    if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    logInfo("CRASH_KEY -> $key -> $value")
}

fun setCrashKey(key: String, value: Int) {
    if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    logInfo("CRASH_KEY -> $key -> $value")
}
