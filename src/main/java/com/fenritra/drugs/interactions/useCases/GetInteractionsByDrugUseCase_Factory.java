/*
 * Supplies GetInteractionsByDrugUseCase instances to Dagger from a single InteractionsRepository
 * provider, which create stores and get reads on every call before delegating to newInstance.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionsByDrugUseCase_Factory implements Factory {
  private final Provider interactionsRepositoryProvider;

  private GetInteractionsByDrugUseCase_Factory(
      Provider interactionsRepositoryProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsByDrugUseCase get() {
    // One repository lookup per call and a new use case each time; unlike the two-provider
    // factories, no dispatcher is passed.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static GetInteractionsByDrugUseCase_Factory create(
      Provider interactionsRepositoryProvider) {
    return new GetInteractionsByDrugUseCase_Factory(interactionsRepositoryProvider);
  }

  public static GetInteractionsByDrugUseCase newInstance(
      InteractionsRepository interactionsRepository) {
    return new GetInteractionsByDrugUseCase(interactionsRepository);
  }
}
