/*
 * Produces IsInteractionDrugSavedUseCase objects: the module builds each one around an
 * InteractionsRepository obtained from the held provider. The private constructor leaves create as
 * the way to make the factory; get then performs the lookup, the cast and the call to the static
 * provide method.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;

public final class InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Raw provider; its value is cast before reaching the module.
   */
  private final Provider interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public IsInteractionDrugSavedUseCase get() {
    // Repository and use case are both requested on every call; nothing is cached here.
    return provideIsInteractionDrugSavedUseCase(module,
        (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static IsInteractionDrugSavedUseCase provideIsInteractionDrugSavedUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    IsInteractionDrugSavedUseCase useCase = instance.provideIsInteractionDrugSavedUseCase(interactionsRepository);
    // A null from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
