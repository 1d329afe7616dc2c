// Stand-in for firebase-perf's AppStartTrace (com.google.firebase:firebase-perf is not served
// here): only what the app's code reaches, the transport manager it logs its trace to (`b`).
package com.google.firebase.perf.metrics

import com.google.firebase.perf.transport.TransportManager

class AppStartTrace {
    @JvmField
    val b: TransportManager = TransportManager.getInstance()
}
