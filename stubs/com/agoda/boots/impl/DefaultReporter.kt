// Stand-in for Agoda Boots' com.agoda.boots.impl.DefaultReporter (not served here): keeps the latest
// report of each key in memory.
package com.agoda.boots.impl

import com.agoda.boots.Key
import com.agoda.boots.Report
import com.agoda.boots.Reporter
import com.agoda.boots.Status

open class DefaultReporter : Reporter {
    private val reports = HashMap<Key.Single, Report>()

    @Synchronized
    override fun report(key: Key.Single): Report = reports[key] ?: Report(key, Status.Idle)

    @Synchronized
    override fun update(report: Report) {
        val key = report.key
        require(key is Key.Single) { "Reports are kept per single key, not $key" }
        reports[key] = report
    }
}
