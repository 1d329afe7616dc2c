/*
 * Relays popup types to current subscribers; show() drops a type sent while nobody subscribes, and
 * no earlier type is replayed.
 */
package com.fenritra.drugs.app.rx_subjects

import com.fenritra.drugs.activities.RegistrationActivity
import rx.subjects.PublishSubject

object PopupSubject {
    val subject: PublishSubject<RegistrationActivity.PopupType> = PublishSubject.create()

    fun show(popupType: RegistrationActivity.PopupType) {
        if (subject.hasObservers()) {
            subject.onNext(popupType)
        }
    }
}
