package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;

import ma.c_2;

/**
 * Supplies GetMinDrugsUseCase through the module. The repository is pulled from its provider only
 * when get() runs, so create() can be wired before the repository is ready.
 */
public final class InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory implements c_2 {
  private final InteractionsUseCaseModule module;

  private final c_2 interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory(InteractionsUseCaseModule module,
      c_2 interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetMinDrugsUseCase get() {
    // This cast throws ClassCastException if the provider yields anything other than an
    // InteractionsRepository.
    return provideGetMinDrugsUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory create(
      InteractionsUseCaseModule module,
      c_2 interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetMinDrugsUseCase provideGetMinDrugsUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    GetMinDrugsUseCase useCase = instance.provideGetMinDrugsUseCase(interactionsRepository);
    // Any result of this call is unused, and useCase is returned unchanged.
    h6.c_2.c(useCase);
    return useCase;
  }
}
