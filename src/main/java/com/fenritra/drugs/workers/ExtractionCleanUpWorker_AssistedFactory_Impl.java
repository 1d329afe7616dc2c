package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import ma.c_2;

/**
 * Passes the caller's context and WorkerParameters unchanged to ExtractionCleanUpWorker_Factory
 * and returns the concrete worker type.
 */
public final class ExtractionCleanUpWorker_AssistedFactory_Impl implements ExtractionCleanUpWorker_AssistedFactory {
  private final ExtractionCleanUpWorker_Factory delegateFactory;

  public ExtractionCleanUpWorker_AssistedFactory_Impl(ExtractionCleanUpWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExtractionCleanUpWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static builders produce the same kind of wrapper, each around a new Impl instance.
   */
  public static ob.a_2 create(
      ExtractionCleanUpWorker_Factory delegateFactory) {
    return new E7.b_2(new ExtractionCleanUpWorker_AssistedFactory_Impl(delegateFactory), 4);
  }

  public static c_2 createFactoryProvider(
      ExtractionCleanUpWorker_Factory delegateFactory) {
    return new E7.b_2(new ExtractionCleanUpWorker_AssistedFactory_Impl(delegateFactory), 4);
  }
}
