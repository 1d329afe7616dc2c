/*
 * Builds ExtractionWorker instances from a provided NotificationManagerCompat and the Context and
 * WorkerParameters given for each run; get resolves the provider, then newInstance calls the
 * constructor.
 */
package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerParameters;

import dagger.internal.Provider;

public final class ExtractionWorker_Factory {
  /**
   * This provider is raw-typed, so get casts its value; a wrong binding fails there with
   * ClassCastException.
   */
  private final Provider notificationManagerProvider;

  private ExtractionWorker_Factory(Provider notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public ExtractionWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((NotificationManagerCompat) notificationManagerProvider.get(), appContext, workerParams);
  }

  public static ExtractionWorker_Factory create(
      Provider notificationManagerProvider) {
    return new ExtractionWorker_Factory(notificationManagerProvider);
  }

  public static ExtractionWorker newInstance(NotificationManagerCompat notificationManager,
      Context appContext, WorkerParameters workerParams) {
    return new ExtractionWorker(notificationManager, appContext, workerParams);
  }
}
