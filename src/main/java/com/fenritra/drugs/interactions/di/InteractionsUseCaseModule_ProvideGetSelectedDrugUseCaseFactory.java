/*
 * Hands out GetSelectedDrugUseCase objects by calling a no-argument method on
 * InteractionsUseCaseModule, reached through get on a factory built by create.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;

public final class InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  private InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory(
      InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedDrugUseCase get() {
    // No dependencies to resolve; each call simply delegates to the static method.
    return provideGetSelectedDrugUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory create(
      InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory(module);
  }

  /**
   * Usable directly when a module instance is at hand, skipping the factory.
   */
  public static GetSelectedDrugUseCase provideGetSelectedDrugUseCase(InteractionsUseCaseModule instance) {
    GetSelectedDrugUseCase useCase = instance.provideGetSelectedDrugUseCase();
    // Stops a null return from the module with NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
