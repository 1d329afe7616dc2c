/*
 * Shared bus for ToolErrorEvent that keeps the latest event. A subscriber first receives the last
 * error sent before it subscribed, then every later one.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import rx.subjects.BehaviorSubject;

import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent;

/**
 * Shared event bus for ToolErrorEvent, built on a ValueSubject instead of the PublishSubject the
 * other buses use.
 */
public class ToolErrorSubject {


    private static volatile ToolErrorSubject sToolEventSubscription;

    private BehaviorSubject<ToolErrorEvent> subject;

    public ToolErrorSubject() {
        // Created without an initial value, so a subscriber that joins before the first send
        // receives nothing until an error is sent.
        subject = BehaviorSubject.create();
    }

    public static ToolErrorSubject getInstance() {
        if (sToolEventSubscription == null) {
            synchronized (ToolErrorSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new ToolErrorSubject();
                }
            }
        }

        return sToolEventSubscription;
    }

    public Observable<ToolErrorEvent> getEvents() {
        return subject;
    }

    public void send(ToolErrorEvent event) {
        // There is no observer check here: an error sent with no subscribers is still stored as
        // the current value and delivered to the next subscriber.
        subject.onNext(event);
    }
}
