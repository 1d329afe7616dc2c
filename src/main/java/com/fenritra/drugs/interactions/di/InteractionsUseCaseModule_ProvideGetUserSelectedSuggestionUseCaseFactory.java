/*
 * Supplies GetSelectedSuggestionUseCase objects from a no-argument method on
 * InteractionsUseCaseModule, with create building the factory and get forwarding to the static
 * provide method.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;

public final class InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  private InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory(
      InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedSuggestionUseCase get() {
    // One module call per request; nothing is remembered between calls.
    return provideGetUserSelectedSuggestionUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory create(
      InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory(module);
  }

  /**
   * Callable directly when the module is already available, without building a factory.
   */
  public static GetSelectedSuggestionUseCase provideGetUserSelectedSuggestionUseCase(
      InteractionsUseCaseModule instance) {
    GetSelectedSuggestionUseCase useCase = instance.provideGetUserSelectedSuggestionUseCase();
    // A null result fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
