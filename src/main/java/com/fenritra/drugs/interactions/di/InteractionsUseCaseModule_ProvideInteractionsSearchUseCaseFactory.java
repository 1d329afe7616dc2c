/*
 * Builds GetSearchPaginationFlowUseCase objects from InteractionsUseCaseModule and an
 * InteractionsRepository. The factory, obtainable only through create, keeps the module and a
 * repository provider; get resolves the repository, then the static method asks the module for the
 * use case and rejects null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase;

public final class InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Declared without a type argument, hence the cast in get.
   */
  private final Provider interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSearchPaginationFlowUseCase get() {
    // One provider lookup and one module call per request; no instance is kept.
    return provideInteractionsSearchUseCase(module, (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetSearchPaginationFlowUseCase provideInteractionsSearchUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetSearchPaginationFlowUseCase useCase = instance.provideInteractionsSearchUseCase(interactionsRepository);
    // Throws NullPointerException on a null result.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
