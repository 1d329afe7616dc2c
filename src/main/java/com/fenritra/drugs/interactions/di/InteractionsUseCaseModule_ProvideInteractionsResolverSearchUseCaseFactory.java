/*
 * Creates GetResolverSearchPaginationFlowUseCase objects, which the module builds from an
 * InteractionsRepository; the result type is this pagination flow use case whatever the method
 * names say. get fetches the repository from the stored provider, casts it, and passes it with the
 * module to the static method, which null-checks the module's answer.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase;

public final class InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Raw provider; the cast in get depends on it producing an InteractionsRepository.
   */
  private final Provider interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetResolverSearchPaginationFlowUseCase get() {
    // Fetches the repository anew on every call, so each use case is wired to whatever the
    // provider returns at that moment.
    return provideInteractionsResolverSearchUseCase(module,
        (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetResolverSearchPaginationFlowUseCase provideInteractionsResolverSearchUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetResolverSearchPaginationFlowUseCase useCase = instance.provideInteractionsResolverSearchUseCase(interactionsRepository);
    // NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
