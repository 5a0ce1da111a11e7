// Stand-in for Anko's logging (org.jetbrains.anko:anko-commons 0.10.8, not served here): the AnkoLogger
// interface and the debug/info/error calls the project makes, writing through android.util.Log.
package org.jetbrains.anko

import android.util.Log

/** A class that logs under its own tag: its simple name, cut to the 23 characters Log allows. */
interface AnkoLogger {
    val loggerTag: String
        get() {
            val name = javaClass.simpleName.ifEmpty { javaClass.name.substringAfterLast('.') }
            return if (name.length <= 23) name else name.substring(0, 23)
        }
}

fun AnkoLogger.debug(message: Any?, thr: Throwable? = null) = ankoLog(loggerTag, Log.DEBUG, message, thr)

fun AnkoLogger.info(message: Any?, thr: Throwable? = null) = ankoLog(loggerTag, Log.INFO, message, thr)

fun AnkoLogger.error(message: Any?, thr: Throwable? = null) = ankoLog(loggerTag, Log.ERROR, message, thr)

/** The message is built only when the level is loggable for this tag. */
inline fun AnkoLogger.debug(message: () -> Any?) {
    if (Log.isLoggable(loggerTag, Log.DEBUG)) ankoLog(loggerTag, Log.DEBUG, message(), null)
}

inline fun AnkoLogger.info(message: () -> Any?) {
    if (Log.isLoggable(loggerTag, Log.INFO)) ankoLog(loggerTag, Log.INFO, message(), null)
}

inline fun AnkoLogger.error(message: () -> Any?) {
    if (Log.isLoggable(loggerTag, Log.ERROR)) ankoLog(loggerTag, Log.ERROR, message(), null)
}

@PublishedApi
internal fun ankoLog(tag: String, level: Int, message: Any?, thr: Throwable?) {
    if (!Log.isLoggable(tag, level)) return
    val text = message?.toString() ?: "null"
    val line = if (thr == null) text else text + '\n' + Log.getStackTraceString(thr)
    Log.println(level, tag, line)
}
