/*
 * Supplies GetInteractionsSingleUseCase instances to Dagger. create captures an
 * InteractionsRepository provider and a CoroutineDispatcher provider; get reads both, in that
 * order, and hands the values to newInstance, which calls the constructor.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionsSingleUseCase_Factory implements Factory {
  private final Provider interactionsRepositoryProvider;

  private final Provider ioDispatcherProvider;

  private GetInteractionsSingleUseCase_Factory(
      Provider interactionsRepositoryProvider,
      Provider ioDispatcherProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionsSingleUseCase get() {
    // No caching: each call yields a new use case, and any reuse of the repository or dispatcher
    // depends on the providers themselves.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get(),
        (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static GetInteractionsSingleUseCase_Factory create(
      Provider interactionsRepositoryProvider,
      Provider ioDispatcherProvider) {
    return new GetInteractionsSingleUseCase_Factory(interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static GetInteractionsSingleUseCase newInstance(
      InteractionsRepository interactionsRepository, CoroutineDispatcher ioDispatcher) {
    return new GetInteractionsSingleUseCase(interactionsRepository, ioDispatcher);
  }
}
