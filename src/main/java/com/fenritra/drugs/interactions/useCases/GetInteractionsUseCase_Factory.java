/*
 * Supplies GetInteractionsUseCase instances to Dagger from one InteractionsRepository provider,
 * stored by create and read by get on every call.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionsUseCase_Factory implements Factory {
  private final Provider interactionsRepositoryProvider;

  private GetInteractionsUseCase_Factory(
      Provider interactionsRepositoryProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsUseCase get() {
    // Each call builds a new use case; a provider yielding a non-repository value fails here with
    // ClassCastException.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static GetInteractionsUseCase_Factory create(
      Provider interactionsRepositoryProvider) {
    return new GetInteractionsUseCase_Factory(interactionsRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static GetInteractionsUseCase newInstance(InteractionsRepository interactionsRepository) {
    return new GetInteractionsUseCase(interactionsRepository);
  }
}
