/*
 * Builds InputStreamExtractorWorker instances from a provided NotificationManagerCompat and the
 * Context and WorkerParameters given for each run; get resolves the provider and newInstance calls
 * the constructor.
 */
package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerParameters;

import dagger.internal.Provider;

public final class InputStreamExtractorWorker_Factory {
  /**
   * Raw-typed, so get casts the value; a provider bound to the wrong type fails there with
   * ClassCastException.
   */
  private final Provider notificationManagerProvider;

  private InputStreamExtractorWorker_Factory(
      Provider notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public InputStreamExtractorWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((NotificationManagerCompat) notificationManagerProvider.get(), appContext, workerParams);
  }

  public static InputStreamExtractorWorker_Factory create(
      Provider notificationManagerProvider) {
    return new InputStreamExtractorWorker_Factory(notificationManagerProvider);
  }

  public static InputStreamExtractorWorker newInstance(NotificationManagerCompat notificationManager,
      Context appContext, WorkerParameters workerParams) {
    return new InputStreamExtractorWorker(notificationManager, appContext, workerParams);
  }
}
