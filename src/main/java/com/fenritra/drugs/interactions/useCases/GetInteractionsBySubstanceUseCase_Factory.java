/*
 * Supplies GetInteractionsBySubstanceUseCase instances to Dagger: create captures one
 * InteractionsRepository provider, and get reads it and builds the use case through newInstance.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionsBySubstanceUseCase_Factory implements Factory {
  private final Provider interactionsRepositoryProvider;

  private GetInteractionsBySubstanceUseCase_Factory(
      Provider interactionsRepositoryProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsBySubstanceUseCase get() {
    // The provider is asked on each call and a new use case is returned every time; a value of
    // another type fails the cast with ClassCastException.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static GetInteractionsBySubstanceUseCase_Factory create(
      Provider interactionsRepositoryProvider) {
    return new GetInteractionsBySubstanceUseCase_Factory(interactionsRepositoryProvider);
  }

  public static GetInteractionsBySubstanceUseCase newInstance(
      InteractionsRepository interactionsRepository) {
    return new GetInteractionsBySubstanceUseCase(interactionsRepository);
  }
}
