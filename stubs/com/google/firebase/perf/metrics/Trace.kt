// Stand-in for Firebase Performance's Trace (firebase-perf, not served here): keeps its start and
// stop times (ms) and the metrics put on it.
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String) {

    var startTimeMs: Long? = null
        private set
    var stopTimeMs: Long? = null
        private set
    val metrics = mutableMapOf<String, Long>()

    fun start() {
        if (startTimeMs == null) startTimeMs = System.currentTimeMillis()
    }

    /** Only the first stop of a started trace counts. */
    fun stop() {
        if (startTimeMs != null && stopTimeMs == null) stopTimeMs = System.currentTimeMillis()
    }

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }
}
