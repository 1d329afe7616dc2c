/*
 * Shared channel that passes search query strings from setQuery to subscribers of getObservable,
 * with one instance created lazily by getInstance.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

public class SearchQuerySubject {
    private static SearchQuerySubject ourInstance;
    private PublishSubject<String> subject;

    private SearchQuerySubject() {
        subject = PublishSubject.create();
    }

    public static SearchQuerySubject getInstance() {
        if (ourInstance == null) {
            synchronized (SearchQuerySubject.class) {
                if (ourInstance == null) {
                    ourInstance = new SearchQuerySubject();
                }
            }
        }
        return ourInstance;
    }

    public Observable<String> getObservable() {
        return subject;
    }

    public void setQuery(String query) {
        // Queries sent while no one is subscribed are dropped rather than queued, since a
        // PublishSubject holds no history for later subscribers.
        if (subject.hasObservers()) {
            subject.onNext(query);
        }
    }
}
