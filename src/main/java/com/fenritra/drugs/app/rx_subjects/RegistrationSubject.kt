/*
 * Relays registration states to current subscribers; the subject is built eagerly with the object,
 * and show() drops states while nobody subscribes.
 */
package com.fenritra.drugs.app.rx_subjects

import com.fenritra.drugs.activities.RegistrationActivity
import rx.subjects.PublishSubject

object RegistrationSubject {
    val subject: PublishSubject<RegistrationActivity.RegistrationStateType> = PublishSubject.create()

    fun show(registrationStateType: RegistrationActivity.RegistrationStateType) {
        if (subject.hasObservers()) {
            subject.onNext(registrationStateType)
        }
    }
}
