package com.tools.library.app.rx_subjects.rx_objects

import Lc.EventSource

import Zc.CopyClickListener

/**
 * Publishes the id of a tool whose favorite state was changed.
 */
object FavoriteToolUpdatedSubject {

    val subject: CopyClickListener<String> by lazy { CopyClickListener.create<String>() }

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

    val observable: EventSource<String> get() = subject
}
