// Stand-in for Firebase Performance Monitoring (firebase-perf, not served here): nothing is sent;
// the collection flag and the traces made are kept in plain fields.
package com.google.firebase.perf

import com.google.firebase.FirebaseApp
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    var isPerformanceCollectionEnabled: Boolean = true
    val traces = mutableListOf<Trace>()

    fun newTrace(name: String): Trace = Trace(name).also { traces.add(it) }

    companion object {
        @JvmStatic
        fun getInstance(): FirebasePerformance =
            FirebaseApp.getInstance().component(FirebasePerformance::class.java) { FirebasePerformance() }
    }
}
