/*
 * Dagger factory for DrugDetailsAddToIcxViewModel, assembled from four interaction use cases
 * (save, remove by ix id, fetch from remote by ix id, and saved check) plus AnalyticsUtil. create
 * captures the five providers, and get() resolves each one and passes them to newInstance, which
 * calls the view model constructor in the same order. newInstance lets a caller that already holds
 * the five dependencies build the view model without providers.
 */
package com.fenritra.drugs.viewModel;

import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrugDetailsAddToIcxViewModel_Factory implements Factory<DrugDetailsAddToIcxViewModel> {
  private final Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider;

  private final Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider;

  private final Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider;

  private final Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * Private, so factories are only obtained through create.
   */
  private DrugDetailsAddToIcxViewModel_Factory(Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDrugFromRemoteByIxIdUseCaseProvider = getInteractionDrugFromRemoteByIxIdUseCaseProvider;
    this.isInteractionDrugSavedUseCaseProvider = isInteractionDrugSavedUseCaseProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public DrugDetailsAddToIcxViewModel get() {
    // Resolves all five providers on every call, left to right in constructor order, so any
    // provider that creates a fresh object per get() gives each view model its own use case
    // instance.
    return newInstance(saveIxDrugUseCaseProvider.get(), removeDrugByIxIdUseCaseProvider.get(), getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), isInteractionDrugSavedUseCaseProvider.get(), analyticsUtilProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called, so dependencies are
   * created per view model rather than up front.
   */
  public static DrugDetailsAddToIcxViewModel_Factory create(
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new DrugDetailsAddToIcxViewModel_Factory(saveIxDrugUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDrugFromRemoteByIxIdUseCaseProvider, isInteractionDrugSavedUseCaseProvider, analyticsUtilProvider);
  }

  public static DrugDetailsAddToIcxViewModel newInstance(SaveIxDrugUseCase saveIxDrugUseCase,
      RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
      GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase,
      IsInteractionDrugSavedUseCase isInteractionDrugSavedUseCase, AnalyticsUtil analyticsUtil) {
    // Parameter order here must match the view model constructor; all five types differ, so a
    // mismatch shows up as a type error rather than a silent swap.
    return new DrugDetailsAddToIcxViewModel(saveIxDrugUseCase, removeDrugByIxIdUseCase, getInteractionDrugFromRemoteByIxIdUseCase, isInteractionDrugSavedUseCase, analyticsUtil);
  }
}
