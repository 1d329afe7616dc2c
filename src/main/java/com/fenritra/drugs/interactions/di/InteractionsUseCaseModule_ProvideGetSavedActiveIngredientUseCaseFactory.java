/*
 * Builds GetSavedActiveIngredientsUseCase objects by passing an InteractionsRepository, taken from
 * the held provider, into the module's provide method. create is the only way to construct the
 * factory from outside; get then performs one repository lookup and one module call per request.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;

public final class InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory implements Factory {
  private final InteractionsUseCaseModule module;

  /**
   * Kept raw rather than typed, which is why get casts its value.
   */
  private final Provider interactionsRepositoryProvider;

  private InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedActiveIngredientsUseCase get() {
    // The cast fails with ClassCastException if the provider yields anything other than an
    // InteractionsRepository.
    return provideGetSavedActiveIngredientUseCase(module,
        (InteractionsRepository) interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetSavedActiveIngredientsUseCase provideGetSavedActiveIngredientUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetSavedActiveIngredientsUseCase useCase = instance.provideGetSavedActiveIngredientUseCase(interactionsRepository);
    // Rejects a null result with NullPointerException instead of passing it on.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
