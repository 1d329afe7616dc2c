/*
 * Process-wide channel for a boolean completion flag: the volatile field holds one lazily created
 * instance, setIsComplete publishes through a PublishSubject, and getObservable lets callers
 * listen.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

public class IcdDbExtractStatusSubject {
    private static volatile IcdDbExtractStatusSubject ourInstance;
    private PublishSubject<Boolean> subject;

    private IcdDbExtractStatusSubject() {
        subject = PublishSubject.create();
    }

    public static IcdDbExtractStatusSubject getInstance() {
        // The outer null check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (ourInstance == null) {
            synchronized (IcdDbExtractStatusSubject.class) {
                if (ourInstance == null) {
                    ourInstance = new IcdDbExtractStatusSubject();
                }
            }
        }
        return ourInstance;
    }

    public Observable<Boolean> getObservable() {
        return subject;
    }

    public void setIsComplete(boolean isComplete) {
        if (subject.hasObservers()) {
            subject.onNext(isComplete);
        }
    }
}
