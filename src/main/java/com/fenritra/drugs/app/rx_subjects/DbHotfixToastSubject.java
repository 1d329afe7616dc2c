/*
 * Shared channel for a date string: getInstance creates one instance on first use,
 * setLastDbHotfixDate publishes the string, and getObservable lets callers subscribe.
 */
package com.fenritra.drugs.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

public class DbHotfixToastSubject {
    private static DbHotfixToastSubject ourInstance;
    private PublishSubject<String> subject;

    private DbHotfixToastSubject() {
        subject = PublishSubject.create();
    }

    public static DbHotfixToastSubject getInstance() {
        if (ourInstance == null) {
            synchronized (DbHotfixToastSubject.class) {
                if (ourInstance == null) {
                    ourInstance = new DbHotfixToastSubject();
                }
            }
        }
        return ourInstance;
    }

    public Observable<String> getObservable() {
        return subject;
    }

    public void setLastDbHotfixDate(String date) {
        // The emit is skipped when nobody is subscribed, and a PublishSubject replays nothing, so
        // a date sent before anyone subscribes is lost.
        if (subject.hasObservers()) {
            subject.onNext(date);
        }
    }
}
