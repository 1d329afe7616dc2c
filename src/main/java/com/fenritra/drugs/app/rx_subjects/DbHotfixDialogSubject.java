/*
 * Shared holder for a show-dialog flag: getInstance creates the single instance on first use,
 * setShowDialog emits into a BehaviorSubject, and getObservable exposes it to subscribers.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.BehaviorSubject;

public class DbHotfixDialogSubject {
    private static DbHotfixDialogSubject ourInstance;
    private BehaviorSubject<Boolean> subject;

    private DbHotfixDialogSubject() {
        // The subject starts with no value, so subscribers get nothing until the first
        // setShowDialog call. After that, each new subscriber receives the latest value as soon as
        // it subscribes.
        subject = BehaviorSubject.create();
    }

    public static DbHotfixDialogSubject getInstance() {
        if (ourInstance == null) {
            synchronized (DbHotfixDialogSubject.class) {
                if (ourInstance == null) {
                    ourInstance = new DbHotfixDialogSubject();
                }
            }
        }
        return ourInstance;
    }

    public Observable<Boolean> getObservable() {
        return subject;
    }

    public void setShowDialog(boolean show) {
        subject.onNext(show);
    }
}
