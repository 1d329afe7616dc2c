/*
 * Process-wide signal telling subscribers whether an activity should finish; values pushed while
 * nobody subscribes are dropped, as a PublishSubject replays nothing.
 */
package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.PublishSubject

object ActivityFinishSubject {
    val subject: PublishSubject<Boolean> by lazy { PublishSubject.create<Boolean>() }

    fun getObservable(): Observable<Boolean> {
        return subject
    }

    fun setShouldFinishActivity(shouldFinishActivity: Boolean) {
        if (subject.hasObservers()) {
            subject.onNext(shouldFinishActivity)
        }
    }
}
