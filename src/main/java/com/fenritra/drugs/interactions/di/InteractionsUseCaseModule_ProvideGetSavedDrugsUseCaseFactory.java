/*
 * Produces GetSavedDrugsUseCase objects for injection: get pulls an InteractionsRepository from
 * the stored provider and passes it with the module to the static provide method, which asks the
 * module for the use case and checks it is not null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;

public final class InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Untyped provider; its value is cast in get.
   */
  private final Provider interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedDrugsUseCase get() {
    // The repository lookup happens per call, so the provider's scoping decides whether instances
    // share a repository.
    return provideGetSavedDrugsUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetSavedDrugsUseCase provideGetSavedDrugsUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    GetSavedDrugsUseCase useCase = instance.provideGetSavedDrugsUseCase(interactionsRepository);
    // NullPointerException here if the module's method returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
