package com.lanlanex.groovepads.util.crash

/** Whether crash reports are sent (enabled): the analytics switch, app/analytics' AnalyticsState. */
typealias CrashReporter = app.analytics.AnalyticsState
