package com.fenritra.drugs.interactions.useCases;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

public final class GetInteractionsUseCase_Factory implements ma.c_2 {
  private final ma.c_2 interactionsRepositoryProvider;

  private GetInteractionsUseCase_Factory(
      ma.c_2 interactionsRepositoryProvider) {
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsUseCase get() {
    // Nothing is cached. Each call reads the repository source again and returns a distinct use
    // case.
    return newInstance((InteractionsRepository) interactionsRepositoryProvider.get());
  }

  /**
   * Always allocates a new factory, so it has no shared instance.
   */
  public static GetInteractionsUseCase_Factory create(
      ma.c_2 interactionsRepositoryProvider) {
    return new GetInteractionsUseCase_Factory(interactionsRepositoryProvider);
  }

  public static GetInteractionsUseCase newInstance(InteractionsRepository interactionsRepository) {
    return new GetInteractionsUseCase(interactionsRepository);
  }
}
