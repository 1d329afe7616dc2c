/*
 * Supplies GetResolverSearchSavedResultsFlowUseCase instances from InteractionsUseCaseModule,
 * which needs no other dependency for this object. The factory is made through create and asked
 * via get; the static method serves callers that already hold the module.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;

public final class InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  private InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory(
      InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetResolverSearchSavedResultsFlowUseCase get() {
    // Every call goes back to the module; whether it hands out a new or a shared instance is up to
    // the module.
    return provideGetResolverSearchSavedResultsFlowUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory create(
      InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory(module);
  }

  public static GetResolverSearchSavedResultsFlowUseCase provideGetResolverSearchSavedResultsFlowUseCase(
      InteractionsUseCaseModule instance) {
    GetResolverSearchSavedResultsFlowUseCase useCase = instance.provideGetResolverSearchSavedResultsFlowUseCase();
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
