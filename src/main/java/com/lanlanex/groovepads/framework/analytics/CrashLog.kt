package com.lanlanex.groovepads.framework.analytics

import com.lanlanex.groovepads.framework.logging.CrashLogger

/** Writes a line to the crash log (Crashlytics when analytics is enabled, and the local log). */
fun crashLog(message: String) = CrashLogger.log(message)
