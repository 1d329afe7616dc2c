/*
 * Provides RemoveDrugUseCase objects through the module method
 * provideRemoveInteractionResultUseCase, fed an InteractionsRepository from the held provider.
 * Outside code builds the factory with create and calls get per request; the static method
 * performs the module call and the null check.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;

public final class InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Lacks a type argument, so get casts what it supplies.
   */
  private final Provider interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveDrugUseCase get() {
    // Fresh repository lookup and module call each time; the factory keeps no instance.
    return provideRemoveInteractionResultUseCase(module,
        (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static RemoveDrugUseCase provideRemoveInteractionResultUseCase(InteractionsUseCaseModule instance,
      InteractionsRepository interactionsRepository) {
    RemoveDrugUseCase useCase = instance.provideRemoveInteractionResultUseCase(interactionsRepository);
    // Throws NullPointerException on a null from the module.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
