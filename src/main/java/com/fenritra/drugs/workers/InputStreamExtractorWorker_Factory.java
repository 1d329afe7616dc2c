package com.fenritra.drugs.workers;

import C1.w_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import ma.c_2;

/**
 * InputStreamExtractorWorker needs only a notification manager from injection. The context and
 * parameters come per call.
 */
public final class InputStreamExtractorWorker_Factory {
  private final c_2 notificationManagerProvider;

  private InputStreamExtractorWorker_Factory(
      c_2 notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * The provider is asked again on every call, not cached here.
   */
  public InputStreamExtractorWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((w_2) notificationManagerProvider.get(), appContext, workerParams);
  }

  public static InputStreamExtractorWorker_Factory create(
      c_2 notificationManagerProvider) {
    return new InputStreamExtractorWorker_Factory(notificationManagerProvider);
  }

  /**
   * The notification manager comes before the context and parameters, matching the constructor.
   */
  public static InputStreamExtractorWorker newInstance(w_2 notificationManager,
      Context appContext, WorkerParameters workerParams) {
    return new InputStreamExtractorWorker(notificationManager, appContext, workerParams);
  }
}
