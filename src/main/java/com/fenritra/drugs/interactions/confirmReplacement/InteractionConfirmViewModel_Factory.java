package com.fenritra.drugs.interactions.confirmReplacement;

import Ob.y_2;

import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;

/**
 * Each get builds a new InteractionConfirmViewModel and takes all eight dependencies fresh from
 * their providers at that moment.
 */
public final class InteractionConfirmViewModel_Factory implements ma.c_2 {
  private final ma.c_2 ioDispatcherProvider;

  private final ma.c_2 getSelectedInteractionUseCaseProvider;

  private final ma.c_2 getSelectedInteractionItemUseCaseProvider;

  private final ma.c_2 getSelectedDrugUseCaseProvider;

  private final ma.c_2 getSelectedSuggestionUseCaseProvider;

  private final ma.c_2 getResolverSearchSavedResultsFlowUseCaseProvider;

  private final ma.c_2 removeDrugByIxIdUseCaseProvider;

  private final ma.c_2 saveIxDrugUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private InteractionConfirmViewModel_Factory(ma.c_2 ioDispatcherProvider,
      ma.c_2 getSelectedInteractionUseCaseProvider,
      ma.c_2 getSelectedInteractionItemUseCaseProvider,
      ma.c_2 getSelectedDrugUseCaseProvider,
      ma.c_2 getSelectedSuggestionUseCaseProvider,
      ma.c_2 getResolverSearchSavedResultsFlowUseCaseProvider,
      ma.c_2 removeDrugByIxIdUseCaseProvider, ma.c_2 saveIxDrugUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
    this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
    this.getSelectedDrugUseCaseProvider = getSelectedDrugUseCaseProvider;
    this.getSelectedSuggestionUseCaseProvider = getSelectedSuggestionUseCaseProvider;
    this.getResolverSearchSavedResultsFlowUseCaseProvider = getResolverSearchSavedResultsFlowUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
  }

  /**
   * Providers are read in constructor-argument order. Each cast assumes the provider yields the
   * type of its slot, so a swapped provider fails here with ClassCastException.
   */
  @Override
  public InteractionConfirmViewModel get() {
    return newInstance((y_2) ioDispatcherProvider.get(), (GetSelectedInteractionUseCase) getSelectedInteractionUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) getSelectedInteractionItemUseCaseProvider.get(), (GetSelectedDrugUseCase) getSelectedDrugUseCaseProvider.get(), (GetSelectedSuggestionUseCase) getSelectedSuggestionUseCaseProvider.get(), (GetResolverSearchSavedResultsFlowUseCase) getResolverSearchSavedResultsFlowUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) removeDrugByIxIdUseCaseProvider.get(), (SaveIxDrugUseCase) saveIxDrugUseCaseProvider.get());
  }

  /**
   * Argument order must match the constructor. All providers share one type, so two swapped
   * arguments still compile and fail only when get runs.
   */
  public static InteractionConfirmViewModel_Factory create(ma.c_2 ioDispatcherProvider,
      ma.c_2 getSelectedInteractionUseCaseProvider,
      ma.c_2 getSelectedInteractionItemUseCaseProvider,
      ma.c_2 getSelectedDrugUseCaseProvider,
      ma.c_2 getSelectedSuggestionUseCaseProvider,
      ma.c_2 getResolverSearchSavedResultsFlowUseCaseProvider,
      ma.c_2 removeDrugByIxIdUseCaseProvider, ma.c_2 saveIxDrugUseCaseProvider) {
    return new InteractionConfirmViewModel_Factory(ioDispatcherProvider, getSelectedInteractionUseCaseProvider, getSelectedInteractionItemUseCaseProvider, getSelectedDrugUseCaseProvider, getSelectedSuggestionUseCaseProvider, getResolverSearchSavedResultsFlowUseCaseProvider, removeDrugByIxIdUseCaseProvider, saveIxDrugUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready dependencies without going through providers. It
   * only forwards to the constructor, in the same argument order.
   */
  public static InteractionConfirmViewModel newInstance(
      y_2 ioDispatcher,
      GetSelectedInteractionUseCase getGetSelectedInteractionUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase,
      GetSelectedDrugUseCase getSelectedDrugUseCase,
      GetSelectedSuggestionUseCase getSelectedSuggestionUseCase,
      GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase,
      RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase, SaveIxDrugUseCase saveIxDrugUseCase) {
    return new InteractionConfirmViewModel(ioDispatcher, getGetSelectedInteractionUseCase, getSelectedInteractionItemUseCase, getSelectedDrugUseCase, getSelectedSuggestionUseCase, getResolverSearchSavedResultsFlowUseCase, removeDrugByIxIdUseCase, saveIxDrugUseCase);
  }
}
