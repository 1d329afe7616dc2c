package com.tools.library.app.rx_subjects;

import reactive.EventStream;

import subjects.ValueSubject;

import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent;

/**
 * Shared event bus for ToolErrorEvent, built on a ValueSubject instead of the MulticastSubject the
 * other buses use.
 */
public class ToolErrorSubject {


    private static ToolErrorSubject sToolEventSubscription;

    private ValueSubject<ToolErrorEvent> subject;

    public ToolErrorSubject() {
        subject = ValueSubject.create((ToolErrorEvent) null, false);
    }

    /**
     * The second null check inside the lock stops two threads from each creating an instance.
     */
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

    public EventStream<ToolErrorEvent> getEvents() {
        return subject;
    }

    /**
     * Unlike the other buses, this forwards every event even when nobody is subscribed.
     */
    public void send(ToolErrorEvent event) {
        subject.onNext(event);
    }
}
