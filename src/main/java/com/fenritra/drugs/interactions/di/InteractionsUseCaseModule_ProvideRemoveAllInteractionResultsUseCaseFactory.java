/*
 * Supplies RemoveAllDrugsUseCase objects via the module method
 * provideRemoveAllInteractionResultsUseCase, which receives an InteractionsRepository from the
 * stored provider. create makes the factory, get does the lookup and cast, and the static provide
 * method calls the module and rejects null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase;

public final class InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Untyped provider resolved on each get call, not when the factory is built.
   */
  private final Provider interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveAllDrugsUseCase get() {
    // Throws ClassCastException if the provider returns something other than an
    // InteractionsRepository.
    return provideRemoveAllInteractionResultsUseCase(module,
        (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static RemoveAllDrugsUseCase provideRemoveAllInteractionResultsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    RemoveAllDrugsUseCase useCase = instance.provideRemoveAllInteractionResultsUseCase(interactionsRepository);
    // NullPointerException here if the module returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
