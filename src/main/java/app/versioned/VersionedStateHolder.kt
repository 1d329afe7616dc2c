package app.versioned

import Bc.r_2
import O1.t_2
import Rb.j0_2
import Rb.l
import Rb.w0_2

class VersionedStateHolder {
    @JvmField
    val state: Any

    @JvmField
    val changes: Any

    constructor(owner: r_2, dispatcher: t_2) {
        this.state = owner
        this.changes = dispatcher
    }

    constructor() {
        // Versions start at Int.MIN_VALUE, so the first publish stores Int.MIN_VALUE + 1.
        state = j0_2.c(Pair<Int, Any?>(Int.MIN_VALUE, null))
        changes = l(state, 7)
    }

    // Stores the data together with a version one higher than the current one.
    fun publish(data: Any) {
        val stateFlow = this.state as w0_2
        // Int addition wraps silently past Int.MAX_VALUE.
        val newState = Pair(((stateFlow.value as Pair<*, *>).first as Number).toInt() + 1, data)
        stateFlow.k(null, newState)
    }
}
