/*
 * Shared bus for CreatePDFReport events, reached through getInstance; receivers subscribe with
 * getEvents and senders post with send.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

import com.tools.library.app.rx_subjects.rx_objects.CreatePDFReport;

public class CreatePDFReportSubject {

    private static volatile CreatePDFReportSubject sToolEventSubscription;

    private PublishSubject<CreatePDFReport> subject;

    public CreatePDFReportSubject() {
        subject = PublishSubject.create();
    }

    public static CreatePDFReportSubject getInstance() {
        // Double-checked locking on a volatile field creates exactly one instance, even if several
        // threads ask at once, without taking the lock after the first creation.
        if (sToolEventSubscription == null) {
            synchronized (CreatePDFReportSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new CreatePDFReportSubject();
                }
            }
        }

        return sToolEventSubscription;
    }

    public Observable<CreatePDFReport> getEvents() {
        return subject;
    }

    public void send(CreatePDFReport event) {
        // Events sent with no subscriber are lost rather than queued.
        if (subject.hasObservers()) {
            subject.onNext(event);
        }
    }
}
