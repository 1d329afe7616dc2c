/*
 * Shared channel that passes Drug values from setFavorite to subscribers of getObservable, with a
 * single instance created on the first getInstance call.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

import com.fenritra.drugs.data.model.Drug;

public class UpdateFavoritesSubject {
    private static UpdateFavoritesSubject ourInstance;
    private PublishSubject<Drug> subject;

    private UpdateFavoritesSubject() {
        subject = PublishSubject.create();
    }

    public static UpdateFavoritesSubject getInstance() {
        if (ourInstance == null) {
            synchronized (UpdateFavoritesSubject.class) {
                if (ourInstance == null) {
                    ourInstance = new UpdateFavoritesSubject();
                }
            }
        }
        return ourInstance;
    }

    public Observable<Drug> getObservable() {
        return subject;
    }

    public void setFavorite(Drug favorite) {
        // The check makes a call with no subscribers a no-op, and the PublishSubject keeps nothing
        // for subscribers that arrive afterwards.
        if (subject.hasObservers()) {
            subject.onNext(favorite);
        }
    }
}
