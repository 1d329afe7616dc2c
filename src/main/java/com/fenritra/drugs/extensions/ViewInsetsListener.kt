/*
 * Adapts a callback to u_2: r passes the callback, the view and the incoming B0_2 to
 * systemInsetsListener and returns its result.
 */
package com.fenritra.drugs.extensions

import O1.B0_2
import O1.u_2
import android.view.View
import j0.o_2
import kotlin.collections.z_2

class ViewInsetsListener(
    val callback: (View, B0_2) -> B0_2
) : u_2 {

    override fun r(
        view: View,
        insets: B0_2,
    ): B0_2 {
        return systemInsetsListener(callback, view, insets)
    }

    /**
     * While holding the lock on o_2.b, builds a new list from o_2.g without the callback and
     * assigns it back, so the old list is replaced rather than changed in place.
     */
    fun removeListener() {
        synchronized(o_2.b) {
            val listeners = o_2.g as Iterable<*>
            val remaining = ArrayList<Any?>(z_2.m(listeners, 10))
            var removed = false
            for (listener in listeners) {
                // Only the first entry equal to the callback is dropped
                if (!removed && listener == callback) {
                    removed = true
                } else {
                    remaining.add(listener)
                }
            }
            o_2.g = remaining
        }
    }
}
