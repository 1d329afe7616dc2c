package com.fenritra.drugs.workers;

import C1.w_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import ma.c_2;

/**
 * ExtractionWorker needs only a notification manager from injection. Everything else comes from
 * the caller.
 */
public final class ExtractionWorker_Factory {
  private final c_2 notificationManagerProvider;

  private ExtractionWorker_Factory(c_2 notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * The provider is asked again on every call.
   */
  public ExtractionWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((w_2) notificationManagerProvider.get(), appContext, workerParams);
  }

  public static ExtractionWorker_Factory create(
      c_2 notificationManagerProvider) {
    return new ExtractionWorker_Factory(notificationManagerProvider);
  }

  /**
   * The notification manager comes before the context and parameters, matching the constructor.
   */
  public static ExtractionWorker newInstance(w_2 notificationManager,
      Context appContext, WorkerParameters workerParams) {
    return new ExtractionWorker(notificationManager, appContext, workerParams);
  }
}
