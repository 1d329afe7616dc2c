/*
 * Generic helpers that append the receiver to a list, or run a block on a non-empty collection.
 */
package com.fenritra.drugs.extensions

import java.util.ArrayList

fun <T> T.add(arrayList: MutableList<T>) {
    arrayList.add(this)
}

inline fun <E, T : Collection<E>?> T.withNotNullNorEmpty(func: (T) -> Unit) {
    if (this != null && !this.isEmpty()) {
        func(this)
    }
}
