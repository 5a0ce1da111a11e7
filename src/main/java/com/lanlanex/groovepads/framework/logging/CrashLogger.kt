package com.lanlanex.groovepads.framework.logging

import app.analytics.AnalyticsState
import app.log.AppLog
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashLogger {

    /** Crashlytics gets the line only when analytics is enabled; the local log always does. */
    fun log(message: String) {
        if (AnalyticsState.enabled) FirebaseCrashlytics.getInstance().log(message)
        // The local copy is written even with analytics off and carries the CRASH_LOG prefix.
        AppLog.log("CRASH_LOG -> $message")
    }
}
