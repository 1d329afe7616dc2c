/*
 * Provides GetSelectedInteractionUseCase objects by calling a no-argument module method; get on
 * the factory made by create forwards to the static provide method.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;

public final class InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory implements Factory {
  /**
   * The module supplying the use case; set once in the constructor and never reassigned.
   */
  private final InteractionsUseCaseModule module;

  private InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory(
      InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedInteractionUseCase get() {
    // Delegates on each call without caching.
    return provideGetUserSelectedInteractionUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory create(
      InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory(module);
  }

  /**
   * Does the same work as get, for callers that already hold the module.
   */
  public static GetSelectedInteractionUseCase provideGetUserSelectedInteractionUseCase(
      InteractionsUseCaseModule instance) {
    GetSelectedInteractionUseCase useCase = instance.provideGetUserSelectedInteractionUseCase();
    // NullPointerException here if the module yields null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
