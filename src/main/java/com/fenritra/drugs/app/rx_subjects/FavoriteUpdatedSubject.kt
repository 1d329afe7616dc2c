/*
 * Notifies subscribers that a Favorite changed; because it is a PublishSubject guarded by
 * hasObservers, changes sent while nobody subscribes are lost.
 */
package com.fenritra.drugs.app.rx_subjects

import com.fenritra.drugs.data.model.Favorite
import rx.Observable
import rx.subjects.PublishSubject

object FavoriteUpdatedSubject {

    val subject: PublishSubject<Favorite> by lazy { PublishSubject.create<Favorite>() }

    fun didFavoriteUpdate(favoriteType: Favorite) {
        if (subject.hasObservers()) {
            subject.onNext(favoriteType)
        }
    }

    val observable: Observable<Favorite>
        get() = subject
}
