package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;

import ma.c_2;

/**
 * Supplies RemoveDrugUseCase. The factory and method names say "RemoveInteractionResult", and the
 * returned type is RemoveDrugUseCase. The repository is resolved from its provider on each get().
 */
public final class InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory implements c_2 {
  private final InteractionsUseCaseModule module;

  private final c_2 interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(
      InteractionsUseCaseModule module,
      c_2 interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveDrugUseCase get() {
    // The cast throws ClassCastException if the provider yields another type.
    return provideRemoveInteractionResultUseCase(module,
        (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory create(
      InteractionsUseCaseModule module,
      c_2 interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static RemoveDrugUseCase provideRemoveInteractionResultUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    // Renaming the module method requires changing this call as well.
    RemoveDrugUseCase useCase = instance.provideRemoveInteractionResultUseCase(interactionsRepository);
    // Any result of this call is unused, and useCase is returned unchanged.
    h6.c_2.c(useCase);
    return useCase;
  }
}
