/*
 * Shared bus for CloseTool events: getInstance gives one lazily created holder, receivers
 * subscribe through getEvents, and senders call send.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

import com.tools.library.app.rx_subjects.rx_objects.CloseTool;

public class CloseToolSubject {

  private static volatile CloseToolSubject sToolEventSubscription;

  private PublishSubject<CloseTool> subject;

  public CloseToolSubject() {
    subject = PublishSubject.create();
  }

  public static CloseToolSubject getInstance() {
    if (sToolEventSubscription == null) {
      synchronized (CloseToolSubject.class) {
        if (sToolEventSubscription == null) {
          sToolEventSubscription = new CloseToolSubject();
        }
      }
    }

    return sToolEventSubscription;
  }

  public Observable<CloseTool> getEvents() {
    return subject;
  }

  public void send(CloseTool event) {
    // An event sent while nobody is subscribed is dropped. A PublishSubject never replays, so a
    // subscriber only sees events sent after it subscribed.
    if (subject.hasObservers()) {
      subject.onNext(event);
    }
  }
}
