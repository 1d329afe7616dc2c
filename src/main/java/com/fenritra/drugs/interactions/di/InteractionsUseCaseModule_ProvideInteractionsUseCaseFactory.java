/*
 * Provides GetInteractionsUseCase objects by giving InteractionsUseCaseModule an
 * InteractionsRepository taken from a stored provider. After create builds the factory, each get
 * call resolves the repository and routes through the static provide method, which guards against
 * null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase;

public final class InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Supplies the repository lazily, at each get call rather than at construction.
   */
  private final Provider interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsUseCase get() {
    return provideInteractionsUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Lets callers with a module and repository in hand skip the factory.
   */
  public static GetInteractionsUseCase provideInteractionsUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    GetInteractionsUseCase useCase = instance.provideInteractionsUseCase(interactionsRepository);
    // NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
