/*
 * Shared in-progress flag: one lazily created instance wraps a BehaviorSubject that
 * setIsInProgress feeds and getObservable exposes.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.BehaviorSubject;

public class DbHotfixStatusSubject {
    private static DbHotfixStatusSubject ourInstance;
    private BehaviorSubject<Boolean> subject;

    private DbHotfixStatusSubject() {
        subject = BehaviorSubject.create();
    }

    public static DbHotfixStatusSubject getInstance() {
        if (ourInstance == null) {
            synchronized (DbHotfixStatusSubject.class) {
                if (ourInstance == null) {
                    ourInstance = new DbHotfixStatusSubject();
                }
            }
        }
        return ourInstance;
    }

    public Observable<Boolean> getObservable() {
        return subject;
    }

    public void setIsInProgress(boolean isInProgress) {
        // The value is emitted even with no subscribers, and the BehaviorSubject keeps it, so a
        // later subscriber receives the most recent flag at once.
        subject.onNext(isInProgress);
    }
}
