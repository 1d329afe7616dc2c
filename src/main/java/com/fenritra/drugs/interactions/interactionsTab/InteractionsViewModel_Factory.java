/*
 * Builds InteractionsViewModel instances from eight use-case providers. create stores the
 * providers without resolving them. Each get call asks every provider for a value in constructor
 * order and hands the values to newInstance, which calls the view model constructor directly.
 * Because providers are read on every get, each call yields a new view model, and whether the use
 * cases are shared depends on how each provider is scoped. newInstance can also be called on its
 * own with ready-made use cases.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase;
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;


/**
 * Implements Factory so the dependency graph can obtain a view model through get without knowing
 * its dependencies.
 */
public final class InteractionsViewModel_Factory implements Factory<InteractionsViewModel> {
  /**
   * Providers are kept unresolved, so no use case is built until get runs. All eight are final and
   * set once in the constructor.
   */
  private final Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider;

  private final Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider;

  private final Provider<RemoveDrugByIxIdUseCase> getRemoveDrugByIxIdUseCaseProvider;

  private final Provider<FindDrugByIxIdUseCase> findDrugByIxIdUseCaseProvider;

  private final Provider<GetInteractionsUseCase> getInteractionsUseCaseProvider;

  private final Provider<GetMinDrugsUseCase> getMinDrugsUseCaseProvider;

  private final Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider;

  private final Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private InteractionsViewModel_Factory(
      Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> getRemoveDrugByIxIdUseCaseProvider,
      Provider<FindDrugByIxIdUseCase> findDrugByIxIdUseCaseProvider,
      Provider<GetInteractionsUseCase> getInteractionsUseCaseProvider,
      Provider<GetMinDrugsUseCase> getMinDrugsUseCaseProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider) {
    this.getSavedActiveIngredientsUseCaseProvider = getSavedActiveIngredientsUseCaseProvider;
    this.getSavedDrugsUseCaseProvider = getSavedDrugsUseCaseProvider;
    this.getRemoveDrugByIxIdUseCaseProvider = getRemoveDrugByIxIdUseCaseProvider;
    this.findDrugByIxIdUseCaseProvider = findDrugByIxIdUseCaseProvider;
    this.getInteractionsUseCaseProvider = getInteractionsUseCaseProvider;
    this.getMinDrugsUseCaseProvider = getMinDrugsUseCaseProvider;
    this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
    this.getUserEntitlementsUseCaseProvider = getUserEntitlementsUseCaseProvider;
  }

  @Override
  public InteractionsViewModel get() {
    // Resolves the providers left to right in constructor order. If any provider throws, no view
    // model is created and the exception propagates to the caller.
    return newInstance(getSavedActiveIngredientsUseCaseProvider.get(), getSavedDrugsUseCaseProvider.get(), getRemoveDrugByIxIdUseCaseProvider.get(), findDrugByIxIdUseCaseProvider.get(), getInteractionsUseCaseProvider.get(), getMinDrugsUseCaseProvider.get(), getSelectedInteractionUseCaseProvider.get(), getUserEntitlementsUseCaseProvider.get());
  }

  /**
   * Performs no null checks, so a null provider goes unnoticed until get calls it and throws
   * NullPointerException.
   */
  public static InteractionsViewModel_Factory create(
      Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> getRemoveDrugByIxIdUseCaseProvider,
      Provider<FindDrugByIxIdUseCase> findDrugByIxIdUseCaseProvider,
      Provider<GetInteractionsUseCase> getInteractionsUseCaseProvider,
      Provider<GetMinDrugsUseCase> getMinDrugsUseCaseProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider) {
    return new InteractionsViewModel_Factory(getSavedActiveIngredientsUseCaseProvider, getSavedDrugsUseCaseProvider, getRemoveDrugByIxIdUseCaseProvider, findDrugByIxIdUseCaseProvider, getInteractionsUseCaseProvider, getMinDrugsUseCaseProvider, getSelectedInteractionUseCaseProvider, getUserEntitlementsUseCaseProvider);
  }

  /**
   * Passes the arguments straight to the InteractionsViewModel constructor in the same order.
   * Changing that constructor's parameters means updating this method, get, create and the fields
   * together.
   */
  public static InteractionsViewModel newInstance(GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase,
      GetSavedDrugsUseCase getSavedDrugsUseCase,
      RemoveDrugByIxIdUseCase getRemoveDrugByIxIdUseCase,
      FindDrugByIxIdUseCase findDrugByIxIdUseCase, GetInteractionsUseCase getInteractionsUseCase,
      GetMinDrugsUseCase getMinDrugsUseCase, GetSelectedInteractionUseCase getSelectedInteractionUseCase,
      GetUserEntitlementsUseCase getUserEntitlementsUseCase) {
    return new InteractionsViewModel(getSavedActiveIngredientsUseCase, getSavedDrugsUseCase, getRemoveDrugByIxIdUseCase, findDrugByIxIdUseCase, getInteractionsUseCase, getMinDrugsUseCase, getSelectedInteractionUseCase, getUserEntitlementsUseCase);
  }
}
