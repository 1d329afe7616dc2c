package com.fenritra.drugs.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Base of the widget provider: its fields are injected when the first broadcast arrives, before
 * the AppWidgetProvider callbacks run.
 */
public abstract class Hilt_FenritraMediumWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((FenritraMediumWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectFenritraMediumWidget((FenritraMediumWidget) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
