package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import ma.c_2;

/**
 * Passes the caller's context and WorkerParameters unchanged to DownloadWorker_Factory.
 */
public final class DownloadWorker_AssistedFactory_Impl implements DownloadWorker_AssistedFactory {
  private final DownloadWorker_Factory delegateFactory;

  public DownloadWorker_AssistedFactory_Impl(DownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * create and createFactoryProvider build the same wrapper around a new Impl, so calls never
   * share an instance.
   */
  public static ob.a_2 create(
      DownloadWorker_Factory delegateFactory) {
    return new E7.b_2(new DownloadWorker_AssistedFactory_Impl(delegateFactory), 4);
  }

  public static c_2 createFactoryProvider(
      DownloadWorker_Factory delegateFactory) {
    return new E7.b_2(new DownloadWorker_AssistedFactory_Impl(delegateFactory), 4);
  }
}
