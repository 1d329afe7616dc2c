/*
 * Shared bus for OpenInfo events, held in one lazily created instance; subscribers use getEvents
 * and producers use send.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

import com.tools.library.app.rx_subjects.rx_objects.OpenInfo;

public class OpenToolInfoSubject {

  private static volatile OpenToolInfoSubject sToolEventSubscription;

  private PublishSubject<OpenInfo> subject;

  public OpenToolInfoSubject() {
    subject = PublishSubject.create();
  }

  public static OpenToolInfoSubject getInstance() {
    if (sToolEventSubscription == null) {
      synchronized (OpenToolInfoSubject.class) {
        if (sToolEventSubscription == null) {
            sToolEventSubscription = new OpenToolInfoSubject();
        }
      }
    }

    return sToolEventSubscription;
  }

  public Observable<OpenInfo> getEvents() {
    return subject;
  }

  public void send(OpenInfo event) {
    // A send made before anyone subscribes is silently ignored, so subscribers must be attached
    // before producers start sending.
    if (subject.hasObservers()) {
      subject.onNext(event);
    }
  }
}
