package com.fenritra.drugs.workers;

import C1.w_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.storage.StorageManager;

import androidx.work.WorkerParameters;

import ma.c_2;

/**
 * Keeps storage, preferences and notification providers. The context and WorkerParameters are
 * supplied per call.
 */
public final class PreliminaryCheckWorker_Factory {
  private final c_2 storageManagerProvider;

  private final c_2 sharedPreferencesProvider;

  private final c_2 notificationManagerProvider;

  private PreliminaryCheckWorker_Factory(c_2 storageManagerProvider,
      c_2 sharedPreferencesProvider,
      c_2 notificationManagerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Each call fetches all three dependencies again. A mismatched provider type fails here with
   * ClassCastException.
   */
  public PreliminaryCheckWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance((StorageManager) storageManagerProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(), (w_2) notificationManagerProvider.get(), appContext, workerParams);
  }

  public static PreliminaryCheckWorker_Factory create(
      c_2 storageManagerProvider,
      c_2 sharedPreferencesProvider,
      c_2 notificationManagerProvider) {
    return new PreliminaryCheckWorker_Factory(storageManagerProvider, sharedPreferencesProvider, notificationManagerProvider);
  }

  /**
   * Here the storage manager comes first and the notification manager last, unlike the other
   * worker factories. Keep constructor order.
   */
  public static PreliminaryCheckWorker newInstance(StorageManager storageManager,
      SharedPreferences sharedPreferences, w_2 notificationManager,
      Context appContext, WorkerParameters workerParams) {
    return new PreliminaryCheckWorker(storageManager, sharedPreferences, notificationManager, appContext, workerParams);
  }
}
