/*
 * Builds GetInteractionResolverDrugsUseCase objects for Dagger from an InteractionsRepository
 * provider and a CoroutineDispatcher provider. create stores the providers; get resolves them in
 * that order and delegates to newInstance, which is the only place the constructor is called.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionResolverDrugsUseCase_Factory implements Factory {
  private final Provider interactionsRepositoryProvider;

  private final Provider ioDispatcherProvider;

  private GetInteractionResolverDrugsUseCase_Factory(
      Provider interactionsRepositoryProvider,
      Provider ioDispatcherProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverDrugsUseCase get() {
    // A fresh use case per call; any sharing comes only from what the providers return.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get(),
        (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static GetInteractionResolverDrugsUseCase_Factory create(
      Provider interactionsRepositoryProvider,
      Provider ioDispatcherProvider) {
    return new GetInteractionResolverDrugsUseCase_Factory(interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the use case without providers.
   */
  public static GetInteractionResolverDrugsUseCase newInstance(
      InteractionsRepository interactionsRepository, CoroutineDispatcher ioDispatcher) {
    return new GetInteractionResolverDrugsUseCase(interactionsRepository, ioDispatcher);
  }
}
