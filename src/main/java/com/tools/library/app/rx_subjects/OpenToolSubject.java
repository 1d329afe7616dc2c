/*
 * Shared bus for OpenTool events: getInstance returns the single holder, getEvents is subscribed
 * to, and send emits.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

import com.tools.library.app.rx_subjects.rx_objects.OpenTool;

public class OpenToolSubject {

  private static volatile OpenToolSubject sToolEventSubscription;

  private PublishSubject<OpenTool> subject;

  public OpenToolSubject() {
    subject = PublishSubject.create();
  }

  public static OpenToolSubject getInstance() {
    if (sToolEventSubscription == null) {
      synchronized (OpenToolSubject.class) {
        if (sToolEventSubscription == null) {
            sToolEventSubscription = new OpenToolSubject();
        }
      }
    }

    return sToolEventSubscription;
  }

  public Observable<OpenTool> getEvents() {
    return subject;
  }

  public void send(OpenTool event) {
    // Emits only while at least one observer is attached; otherwise the event is lost and never
    // replayed.
    if (subject.hasObservers()) {
      subject.onNext(event);
    }
  }
}
