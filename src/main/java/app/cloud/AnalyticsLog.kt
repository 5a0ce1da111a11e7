package app.cloud

import app.analytics.AnalyticsState
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Leaves a line in the crash log (sent only while analytics are on). */
fun AnalyticsState.logMessage(message: String) {
    // Crashlytics gets the line only while analytics are on.
    if (enabled) {
        FirebaseCrashlytics.getInstance().log(message)
    }
    // Timber logs the line whether or not analytics are on.
    timber.log.Timber.d("CRASH_LOG -> $message")
}

/** Records a handled exception in the crash log (sent only while analytics are on). */
fun AnalyticsState.logException(exception: Throwable) {
    // Same rule as logMessage: nothing is recorded while analytics are off.
    if (enabled) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
    timber.log.Timber.e(exception, "CRASH_EXCEPTION")
}
