/*
 * Keeps the latest update-available flag, starting false; being a BehaviorSubject, it hands each
 * new subscriber the current value at once.
 */
package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.BehaviorSubject

object DbUpdateAvailableSubject {
    val subject: BehaviorSubject<Boolean> by lazy { BehaviorSubject.create(false) }

    val observable: Observable<Boolean>
        get() = subject

    fun setIsUpdateAvailable(isUpdateAvailable: Boolean) {
        subject.onNext(isUpdateAvailable)
    }
}
