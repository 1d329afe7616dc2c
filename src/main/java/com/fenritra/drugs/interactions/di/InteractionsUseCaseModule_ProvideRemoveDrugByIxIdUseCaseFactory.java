/*
 * Creates RemoveDrugByIxIdUseCase objects by passing the module an InteractionsRepository drawn
 * from a stored provider. The factory comes from create; get resolves the repository and hands
 * both to the static provide method, which returns the module's result once it is shown to be
 * non-null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;

public final class InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Raw provider, cast to InteractionsRepository at use.
   */
  private final Provider interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveDrugByIxIdUseCase get() {
    // Resolves the repository and asks the module again on every call.
    return provideRemoveDrugByIxIdUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static RemoveDrugByIxIdUseCase provideRemoveDrugByIxIdUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    RemoveDrugByIxIdUseCase useCase = instance.provideRemoveDrugByIxIdUseCase(interactionsRepository);
    // NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
