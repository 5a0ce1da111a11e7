package app.util

import timber.log.Timber

/**
 * Writes this text to the debug log.
 */
fun String.log() {
    // Nothing is written unless a Timber tree has been planted.
    Timber.d(this)
}
