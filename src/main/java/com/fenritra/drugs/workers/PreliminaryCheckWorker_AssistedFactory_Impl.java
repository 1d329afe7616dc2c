/*
 * Implements the PreliminaryCheckWorker assisted factory by delegating each create call to
 * PreliminaryCheckWorker_Factory, which supplies the storage manager, shared preferences and
 * notification manager.
 */
package com.fenritra.drugs.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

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
   * Both static methods wrap one new implementation in an InstanceFactory, so the provider returns
   * that same instance every time; they differ only in the Provider type returned.
   */
  public static Provider<PreliminaryCheckWorker_AssistedFactory> create(
      PreliminaryCheckWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PreliminaryCheckWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PreliminaryCheckWorker_AssistedFactory> createFactoryProvider(
      PreliminaryCheckWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PreliminaryCheckWorker_AssistedFactory_Impl(delegateFactory));
  }
}
