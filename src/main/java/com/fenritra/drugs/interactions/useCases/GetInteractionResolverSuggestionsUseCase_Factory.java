/*
 * Supplies GetInteractionResolverSuggestionsUseCase instances to Dagger. get reads the two
 * providers captured by create, repository first and dispatcher second, and passes their values to
 * the constructor through newInstance.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionResolverSuggestionsUseCase_Factory implements Factory {
  private final Provider interactionsRepositoryProvider;

  private final Provider ioDispatcherProvider;

  private GetInteractionResolverSuggestionsUseCase_Factory(
      Provider interactionsRepositoryProvider,
      Provider ioDispatcherProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverSuggestionsUseCase get() {
    // Nothing is cached here: every get call constructs a new use case, and a provider returning
    // the wrong type ends in ClassCastException at these casts.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get(),
        (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * A null provider is stored as is and only fails, with NullPointerException, when get runs.
   */
  public static GetInteractionResolverSuggestionsUseCase_Factory create(
      Provider interactionsRepositoryProvider,
      Provider ioDispatcherProvider) {
    return new GetInteractionResolverSuggestionsUseCase_Factory(interactionsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetInteractionResolverSuggestionsUseCase newInstance(
      InteractionsRepository interactionsRepository, CoroutineDispatcher ioDispatcher) {
    return new GetInteractionResolverSuggestionsUseCase(interactionsRepository, ioDispatcher);
  }
}
