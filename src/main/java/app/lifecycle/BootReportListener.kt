/*
 * Handles the boot outcome. On success it updates the boot state and notifies the pending finish
 * listener once. On failure it marks the state failed, builds a report with the failing key,
 * status and time, logs it, and throws so the failure is not silently swallowed.
 */
package app.lifecycle

import android.util.Log
import app.analytics.AnalyticsState
import com.agoda.boots.Listener
import com.agoda.boots.Report
import com.agoda.boots.Status
import com.lanlanex.groovepads.app.state.BootFailedException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BootReportListener : Listener.Builder {

    override fun onBoot(report: Report) {
        BootStateHolder.instance.onBootSuccess()
        //app successfully loaded, notify UI
        AppLoader.loadingFinishListener?.finishEntry()
        // Cleared after the call, so a later success cannot notify the same listener twice.
        AppLoader.loadingFinishListener = null
    }

    override fun onFailure(report: Report) {
        BootStateHolder.instance.onBootFailure()

        // A Failed status carries a throwable, so its text and full stack trace are both appended.
        // Any other status falls back to its toString.
        val reason = if (report.status is Status.Failed) {
            "${(report.status as Status.Failed).reason}" +
                    Log.getStackTraceString((report.status as Status.Failed).reason)
        } else {
            report.status.toString()
        }

        val errorMessage = StringBuilder()
            .append("[boot_report]")
            .append(" key: ").append("${report.key}").append(", ")
            .append("status: ").append(reason).append(", ")
            .append("time: ").append("${report.time}").toString()

        if (AnalyticsState.enabled) {
            FirebaseCrashlytics.getInstance().log(errorMessage)
        }
        logInfo("CRASH_LOG -> $errorMessage")

        // The report is logged before this throw, so the crash log already holds the cause when
        // the exception propagates.
        throw BootFailedException("Boot failed")
    }
}
