package com.tools.library.app.rx_subjects;

import reactive.EventStream;

import subjects.MulticastSubject;

import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent;

/**
 * Shared event bus for SendToolAnalyticsEvent. Callers subscribe through getEvents and publish
 * through send.
 */
public class ToolAnalyticsSubject {

  private static ToolAnalyticsSubject sToolAnalyticsSubject;

  private MulticastSubject<SendToolAnalyticsEvent> subject;

  public ToolAnalyticsSubject() {
    subject = MulticastSubject.create();
  }

  /**
   * The second null check inside the lock stops two threads from each creating an instance.
   */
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

  public EventStream<SendToolAnalyticsEvent> getEvents() {
    return subject;
  }

  /**
   * Events are dropped, not buffered, while nobody is subscribed.
   */
  public void send(SendToolAnalyticsEvent event) {
    if (subject.hasObservers()) {
      subject.onNext(event);
    }
  }
}
