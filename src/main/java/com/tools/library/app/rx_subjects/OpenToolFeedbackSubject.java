/*
 * Shared bus for OpenToolFeedback events: one lazily built holder wraps a PublishSubject,
 * getEvents exposes it for subscribing, and send pushes events into it.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

import com.tools.library.app.rx_subjects.rx_objects.OpenToolFeedback;

public class OpenToolFeedbackSubject {

    private static volatile OpenToolFeedbackSubject sToolEventSubscription;

    private PublishSubject<OpenToolFeedback> subject;

    public OpenToolFeedbackSubject() {
        subject = PublishSubject.create();
    }

    public static OpenToolFeedbackSubject getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating a holder.
        if (sToolEventSubscription == null) {
            synchronized (OpenToolFeedbackSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new OpenToolFeedbackSubject();
                }
            }
        }

        return sToolEventSubscription;
    }

    public Observable<OpenToolFeedback> getEvents() {
        return subject;
    }

    public void send(OpenToolFeedback event) {
        // Dropped when nobody listens; PublishSubject delivers only to current subscribers.
        if (subject.hasObservers()) {
            subject.onNext(event);
        }
    }
}
