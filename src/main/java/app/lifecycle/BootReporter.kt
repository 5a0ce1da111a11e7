package app.lifecycle

import com.agoda.boots.Key
import com.agoda.boots.Report
import com.agoda.boots.Reporter
import com.agoda.boots.Status
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps each boot step's latest report and writes every change to the crash log.
 */
class BootReporter : Reporter {

    private val reports = ConcurrentHashMap<Key.Single, Report>()

    /**
     * A key with no report yet reads as Idle.
     */
    override fun report(key: Key.Single): Report = reports[key] ?: Report(key, Status.Idle)

    /**
     * A report whose key is not a single key is logged but not kept.
     */
    override fun update(report: Report) {
        (report.key as? Key.Single)?.let { reports[it] = report }
        logInfo("CRASH_LOG -> [boot] ${report.key}: ${report.status} (${report.time} ms)")
    }
}
