// Stand-in for firebase-perf's SessionManager (not served here). `b` is the task that
// setApplicationContext runs: it ties the application context to the app-start session; gauge
// collection is not rebuilt, so it only records them.
package com.google.firebase.perf.session

import android.content.Context

class SessionManager {
    @Volatile
    var appContext: Context? = null
        private set

    @Volatile
    var perfSession: PerfSession = PerfSession()
        private set

    companion object {
        @JvmStatic
        fun b(manager: SessionManager, context: Context, session: PerfSession) {
            manager.appContext = context
            manager.perfSession = session
        }
    }
}
