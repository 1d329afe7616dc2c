package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import ma.c_2;

/**
 * Passes the caller's context and WorkerParameters unchanged to PreliminaryCheckWorker_Factory and
 * returns the concrete worker type.
 */
public final class PreliminaryCheckWorker_AssistedFactory_Impl implements PreliminaryCheckWorker_AssistedFactory {
  private final PreliminaryCheckWorker_Factory delegateFactory;

  public PreliminaryCheckWorker_AssistedFactory_Impl(
      PreliminaryCheckWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PreliminaryCheckWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static builders produce the same kind of wrapper, each around a new Impl instance.
   */
  public static ob.a_2 create(
      PreliminaryCheckWorker_Factory delegateFactory) {
    return new E7.b_2(new PreliminaryCheckWorker_AssistedFactory_Impl(delegateFactory), 4);
  }

  public static c_2 createFactoryProvider(
      PreliminaryCheckWorker_Factory delegateFactory) {
    return new E7.b_2(new PreliminaryCheckWorker_AssistedFactory_Impl(delegateFactory), 4);
  }
}
