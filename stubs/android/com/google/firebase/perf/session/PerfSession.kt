// Stand-in for firebase-perf's PerfSession (not served here): a session id.
package com.google.firebase.perf.session

import java.util.UUID

class PerfSession(val sessionId: String = UUID.randomUUID().toString().replace("-", ""))
