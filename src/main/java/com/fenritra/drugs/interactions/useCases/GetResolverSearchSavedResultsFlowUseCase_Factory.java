/*
 * Supplies GetResolverSearchSavedResultsFlowUseCase instances to Dagger; with no dependencies the
 * factory holds no state, so one shared factory is enough.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetResolverSearchSavedResultsFlowUseCase_Factory implements Factory {
  @Override
  public GetResolverSearchSavedResultsFlowUseCase get() {
    return newInstance();
  }

  public static GetResolverSearchSavedResultsFlowUseCase_Factory create() {
    // Returns the same factory object on every call; the holder class is initialised on first use.
    return InstanceHolder.INSTANCE;
  }

  public static GetResolverSearchSavedResultsFlowUseCase newInstance() {
    return new GetResolverSearchSavedResultsFlowUseCase();
  }

  public static final class InstanceHolder {
    static final GetResolverSearchSavedResultsFlowUseCase_Factory INSTANCE = new GetResolverSearchSavedResultsFlowUseCase_Factory();

    private InstanceHolder() {}
  }
}
