/*
 * Process-wide channel for a boolean completion flag: getInstance lazily creates one shared
 * instance, callers subscribe through getObservable, and setIsComplete pushes values to whoever is
 * subscribed at that moment.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

public class DbExtractStatusSubject {
    private static volatile DbExtractStatusSubject ourInstance;
    private PublishSubject<Boolean> subject;

    private DbExtractStatusSubject() {
        subject = PublishSubject.create();
    }

    public static DbExtractStatusSubject getInstance() {
        if (ourInstance == null) {
            synchronized (DbExtractStatusSubject.class) {
                if (ourInstance == null) {
                    ourInstance = new DbExtractStatusSubject();
                }
            }
        }
        return ourInstance;
    }

    public Observable<Boolean> getObservable() {
        return subject;
    }

    public void setIsComplete(boolean isComplete) {
        // With no current subscribers the value is dropped, and because a PublishSubject keeps no
        // last value, later subscribers never see it.
        if (subject.hasObservers()) {
            subject.onNext(isComplete);
        }
    }
}
