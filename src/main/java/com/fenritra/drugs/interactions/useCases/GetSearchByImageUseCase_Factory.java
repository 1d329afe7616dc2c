/*
 * Supplies GetSearchByImageUseCase instances to Dagger from an InteractionsRepository provider and
 * a CoroutineDispatcher provider. create stores them, get reads both on each call and passes the
 * values to newInstance, the one place the constructor runs.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetSearchByImageUseCase_Factory implements Factory {
  private final Provider interactionsRepositoryProvider;

  private final Provider ioDispatcherProvider;

  private GetSearchByImageUseCase_Factory(
      Provider interactionsRepositoryProvider,
      Provider ioDispatcherProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetSearchByImageUseCase get() {
    // A new use case per call; the casts throw ClassCastException if a provider returns another
    // type.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get(),
        (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static GetSearchByImageUseCase_Factory create(
      Provider interactionsRepositoryProvider,
      Provider ioDispatcherProvider) {
    return new GetSearchByImageUseCase_Factory(interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers construct the use case directly from existing dependencies.
   */
  public static GetSearchByImageUseCase newInstance(
      InteractionsRepository interactionsRepository, CoroutineDispatcher ioDispatcher) {
    return new GetSearchByImageUseCase(interactionsRepository, ioDispatcher);
  }
}
