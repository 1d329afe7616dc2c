// Stand-in for firebase-perf's TraceMetric message and its builder (not served here); `g` builds.
package com.google.firebase.perf.v1

class TraceMetric private constructor(val name: String?) {
    class Builder {
        var name: String? = null

        fun g(): TraceMetric = TraceMetric(name)
    }
}
