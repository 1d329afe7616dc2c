package com.tools.library.app.rx_subjects.rx_objects

import rx.Observable

import rx.subjects.PublishSubject

/**
 * Publishes the id of a tool whose favorite state was changed.
 */
object FavoriteToolUpdatedSubject {

    val subject: PublishSubject<String> by lazy { PublishSubject.create<String>() }

    /**
     * An update made while nothing is subscribed is never emitted, so later subscribers won't see
     * it.
     */
    fun favoriteToolUpdated(toolId: String) {
        // Only emit while someone is subscribed
        if (subject.hasObservers()) {
            subject.onNext(toolId)
        }
    }

    val observable: Observable<String> get() = subject
}
