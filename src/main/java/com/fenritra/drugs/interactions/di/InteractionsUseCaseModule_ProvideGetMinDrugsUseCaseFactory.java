/*
 * Supplies GetMinDrugsUseCase instances by handing the repository from a stored provider to
 * InteractionsUseCaseModule. Callers obtain the factory through create, since the constructor is
 * private, then call get whenever an instance is needed.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;

public final class InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Raw provider, so its value must be cast to InteractionsRepository before use.
   */
  private final Provider interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory(InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetMinDrugsUseCase get() {
    // Resolves the repository again on every call and delegates to the static method; no result is
    // cached here.
    return provideGetMinDrugsUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetMinDrugsUseCase provideGetMinDrugsUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    GetMinDrugsUseCase useCase = instance.provideGetMinDrugsUseCase(interactionsRepository);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
