package app.log

import timber.log.Timber

/**
 * The app's log lines: CRASH_LOG and CRASH_KEY messages, and exceptions under a tag.
 */
object AppLog {

    /**
     * Debug level; the lines go to whatever Timber trees are planted.
     */
    fun log(message: String) {
        Timber.d(message)
    }

    fun log(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }
}
