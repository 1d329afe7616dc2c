package com.fenritra.drugs.app.rx_subjects

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object DbUpdateAvailableSubject {
    /**
     * BehaviorSubject replays its latest value, so new subscribers get false until something is
     * set.
     */
    val subject: BehaviorSubject<Boolean> by lazy { BehaviorSubject.createDefault(false) }

    val observable: Observable<Boolean>
        get() = subject

    fun setIsUpdateAvailable(isUpdateAvailable: Boolean) {
        subject.onNext(isUpdateAvailable)
    }
}
