/*
 * Broadcasts database errors to current subscribers; errors set while none are subscribed are
 * discarded, so late subscribers see only later errors.
 */
package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.PublishSubject

object DatabaseErrorSubject {
    val subject: PublishSubject<DatabaseError> by lazy { PublishSubject.create<DatabaseError>() }

    val observable: Observable<DatabaseError>
        get() = subject

    fun setError(databaseError: DatabaseError) {
        if (subject.hasObservers()) {
            subject.onNext(databaseError)
        }
    }
}
