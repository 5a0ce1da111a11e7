// Stand-in for Agoda Boots' com.agoda.boots.logger.AndroidLogger (logger-android, not served here):
// writes Boots' messages at or above its level to android.util.Log.
package com.agoda.boots.logger

import android.util.Log
import com.agoda.boots.Logger

class AndroidLogger(private val level: Logger.Level) : Logger {
    override fun log(level: Logger.Level, message: String, throwable: Throwable?) {
        if (level < this.level) return
        when (level) {
            Logger.Level.DEBUG -> Log.d(TAG, message, throwable)
            Logger.Level.INFO -> Log.i(TAG, message, throwable)
            Logger.Level.WARNING -> Log.w(TAG, message, throwable)
            Logger.Level.ERROR -> Log.e(TAG, message, throwable)
        }
    }

    private companion object {
        const val TAG = "Boots"
    }
}
