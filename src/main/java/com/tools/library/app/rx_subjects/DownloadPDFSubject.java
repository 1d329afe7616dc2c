/*
 * Shared bus that carries Uri values from senders to subscribers, reached through the single
 * getInstance holder.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

import android.net.Uri;

public class DownloadPDFSubject {

    private static volatile DownloadPDFSubject sToolEventSubscription;

    private PublishSubject<Uri> subject;

    public DownloadPDFSubject() {
        subject = PublishSubject.create();
    }

    public static DownloadPDFSubject getInstance() {
        if (sToolEventSubscription == null) {
            synchronized (DownloadPDFSubject.class) {
                if (sToolEventSubscription == null) {
                    sToolEventSubscription = new DownloadPDFSubject();
                }
            }
        }

        return sToolEventSubscription;
    }

    public Observable<Uri> getEvents() {
        return subject;
    }

    public void send(Uri event) {
        // Without a subscriber the Uri is discarded. A subscriber that joins later does not
        // receive earlier Uris, because PublishSubject keeps no history.
        if (subject.hasObservers()) {
            subject.onNext(event);
        }
    }
}
