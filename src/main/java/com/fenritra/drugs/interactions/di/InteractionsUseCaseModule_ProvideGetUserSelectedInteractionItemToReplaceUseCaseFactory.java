/*
 * Yields GetSelectedInteractionItemUseCase objects through the module method
 * provideGetUserSelectedInteractionItemToReplaceUseCase, which takes no arguments. The factory
 * holds only the module, is made through create, and delegates from get to the static method.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;

public final class InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  private InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory(
      InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedInteractionItemUseCase get() {
    // Asks the module afresh on every request; this class stores no instance.
    return provideGetUserSelectedInteractionItemToReplaceUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory create(
      InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory(module);
  }

  public static GetSelectedInteractionItemUseCase provideGetUserSelectedInteractionItemToReplaceUseCase(
      InteractionsUseCaseModule instance) {
    GetSelectedInteractionItemUseCase useCase = instance.provideGetUserSelectedInteractionItemToReplaceUseCase();
    // Throws NullPointerException when the module returns null, so code injected through this path
    // never receives null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
