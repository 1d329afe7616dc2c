package com.fenritra.drugs.interactions.useCases;

import Ob.y_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionResolverSuggestionsUseCase_Factory implements ma.c_2 {
  private final ma.c_2 interactionsRepositoryProvider;

  private final ma.c_2 ioDispatcherProvider;

  private GetInteractionResolverSuggestionsUseCase_Factory(
      ma.c_2 interactionsRepositoryProvider,
      ma.c_2 ioDispatcherProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverSuggestionsUseCase get() {
    // Nothing is cached. Each call queries both sources and returns a distinct use case. A value
    // of the wrong type from either source throws ClassCastException.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get(),
        (y_2) ioDispatcherProvider.get());
  }

  public static GetInteractionResolverSuggestionsUseCase_Factory create(
      ma.c_2 interactionsRepositoryProvider,
      ma.c_2 ioDispatcherProvider) {
    return new GetInteractionResolverSuggestionsUseCase_Factory(interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without a factory.
   */
  public static GetInteractionResolverSuggestionsUseCase newInstance(
      InteractionsRepository interactionsRepository, y_2 ioDispatcher) {
    return new GetInteractionResolverSuggestionsUseCase(interactionsRepository, ioDispatcher);
  }
}
