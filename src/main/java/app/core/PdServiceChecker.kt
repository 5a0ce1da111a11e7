/*
 * Detects whether PdService appears among the services the ActivityManager reports as running.
 * When the build flag for a foreground Pd service is set and a prompt is requested, a match counts
 * only if that service is in the foreground; otherwise any match returns true.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import com.lanlanex.groovepads.BuildConfig
import android.app.Application
import org.puredata.android.service.PdService

class PdServiceChecker(
    private val application: Application
): org.jetbrains.anko.AnkoLogger {
    fun isPdServiceRunning(showPrompt: Boolean): Boolean {
        val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service rather than a capped list, so the match is
        // not missed because of the limit.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (PdService::class.java.name == service.service.className) {
                return if (BuildConfig.PD_FOREGROUND_SERVICE && showPrompt) {
                    service.foreground
                } else {
                    true
                }
            }
        }
        return false
    }

    fun isRunning(showPrompt: Boolean): Boolean = isPdServiceRunning(showPrompt)
}
