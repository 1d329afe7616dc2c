// Stand-in for firebase-perf's TransportManager (not served here). Performance monitoring is not
// rebuilt: `c` (log a trace for a process state) keeps the last trace and sends nothing.
package com.google.firebase.perf.transport

import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric

class TransportManager private constructor() {
    @Volatile
    var lastTrace: TraceMetric? = null
        private set

    fun c(trace: TraceMetric, state: ApplicationProcessState) {
        lastTrace = trace
    }

    companion object {
        private val instance = TransportManager()

        @JvmStatic
        fun getInstance(): TransportManager = instance
    }
}
