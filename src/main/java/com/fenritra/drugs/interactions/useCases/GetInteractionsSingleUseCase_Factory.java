package com.fenritra.drugs.interactions.useCases;

import Ob.y_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionsSingleUseCase_Factory implements ma.c_2 {
  private final ma.c_2 interactionsRepositoryProvider;

  private final ma.c_2 ioDispatcherProvider;

  private GetInteractionsSingleUseCase_Factory(
      ma.c_2 interactionsRepositoryProvider,
      ma.c_2 ioDispatcherProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionsSingleUseCase get() {
    // Returns a new use case every call. The repository source is read before the dispatcher
    // source. A value of the wrong type from either source throws ClassCastException.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get(),
        (y_2) ioDispatcherProvider.get());
  }

  public static GetInteractionsSingleUseCase_Factory create(
      ma.c_2 interactionsRepositoryProvider,
      ma.c_2 ioDispatcherProvider) {
    return new GetInteractionsSingleUseCase_Factory(interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case directly.
   */
  public static GetInteractionsSingleUseCase newInstance(
      InteractionsRepository interactionsRepository, y_2 ioDispatcher) {
    return new GetInteractionsSingleUseCase(interactionsRepository, ioDispatcher);
  }
}
