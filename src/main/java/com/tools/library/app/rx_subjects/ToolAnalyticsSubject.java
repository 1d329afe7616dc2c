/*
 * Shared bus that forwards SendToolAnalyticsEvent objects from any caller to whoever subscribed
 * through getEvents on the single getInstance holder.
 */
package com.tools.library.app.rx_subjects;

import rx.Observable;

import rx.subjects.PublishSubject;

import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent;

public class ToolAnalyticsSubject {

  private static volatile ToolAnalyticsSubject sToolAnalyticsSubject;

  private PublishSubject<SendToolAnalyticsEvent> subject;

  public ToolAnalyticsSubject() {
    subject = PublishSubject.create();
  }

  public static ToolAnalyticsSubject getInstance() {
    if (sToolAnalyticsSubject == null) {
      synchronized (ToolAnalyticsSubject.class) {
        if (sToolAnalyticsSubject == null) {
          sToolAnalyticsSubject = new ToolAnalyticsSubject();
        }
      }
    }

    return sToolAnalyticsSubject;
  }

  public Observable<SendToolAnalyticsEvent> getEvents() {
    return subject;
  }

  public void send(SendToolAnalyticsEvent event) {
    // An analytics event sent before any subscriber exists is dropped, not buffered, and cannot be
    // received later.
    if (subject.hasObservers()) {
      subject.onNext(event);
    }
  }
}
