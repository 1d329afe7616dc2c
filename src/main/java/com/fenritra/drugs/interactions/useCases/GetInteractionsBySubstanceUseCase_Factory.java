package com.fenritra.drugs.interactions.useCases;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionsBySubstanceUseCase_Factory implements ma.c_2 {
  private final ma.c_2 interactionsRepositoryProvider;

  private GetInteractionsBySubstanceUseCase_Factory(
      ma.c_2 interactionsRepositoryProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsBySubstanceUseCase get() {
    // Nothing is cached. Each call reads the repository source again and returns a distinct use
    // case.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get());
  }

  /**
   * Always allocates a new factory. Unlike the no-argument factories, it has no shared single
   * instance.
   */
  public static GetInteractionsBySubstanceUseCase_Factory create(
      ma.c_2 interactionsRepositoryProvider) {
    return new GetInteractionsBySubstanceUseCase_Factory(interactionsRepositoryProvider);
  }

  public static GetInteractionsBySubstanceUseCase newInstance(
      InteractionsRepository interactionsRepository) {
    return new GetInteractionsBySubstanceUseCase(interactionsRepository);
  }
}
