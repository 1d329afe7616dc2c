package com.fenritra.drugs.interactions.useCases;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionsByDrugUseCase_Factory implements ma.c_2 {
  private final ma.c_2 interactionsRepositoryProvider;

  private GetInteractionsByDrugUseCase_Factory(
      ma.c_2 interactionsRepositoryProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsByDrugUseCase get() {
    // Nothing is cached. Each call reads the repository source again and returns a distinct use
    // case.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get());
  }

  /**
   * Always allocates a new factory. Unlike the no-argument factories, it has no shared instance.
   */
  public static GetInteractionsByDrugUseCase_Factory create(
      ma.c_2 interactionsRepositoryProvider) {
    return new GetInteractionsByDrugUseCase_Factory(interactionsRepositoryProvider);
  }

  public static GetInteractionsByDrugUseCase newInstance(
      InteractionsRepository interactionsRepository) {
    return new GetInteractionsByDrugUseCase(interactionsRepository);
  }
}
