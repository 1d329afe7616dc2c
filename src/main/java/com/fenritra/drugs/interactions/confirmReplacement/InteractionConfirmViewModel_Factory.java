/*
 * Dagger factory that builds InteractionConfirmViewModel from eight providers: an IO coroutine
 * dispatcher and seven use cases. create stores the providers in a new factory. Each get call asks
 * every provider for a value, casts it to the matching constructor parameter type and passes it to
 * newInstance, which calls the view model constructor. Because get resolves the providers and
 * constructs anew on every call, each call returns a new view model. Whether the dependencies
 * themselves are shared between view models depends on how each provider is scoped.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;

public final class InteractionConfirmViewModel_Factory implements Factory {
  /**
   * The providers are raw types, so the values they return are typed only by the casts in get; a
   * provider that supplies the wrong type fails there with ClassCastException.
   */
  private final Provider ioDispatcherProvider;

  private final Provider getSelectedInteractionUseCaseProvider;

  private final Provider getSelectedInteractionItemUseCaseProvider;

  private final Provider getSelectedDrugUseCaseProvider;

  private final Provider getSelectedSuggestionUseCaseProvider;

  private final Provider getResolverSearchSavedResultsFlowUseCaseProvider;

  private final Provider removeDrugByIxIdUseCaseProvider;

  private final Provider saveIxDrugUseCaseProvider;

  /**
   * Private, so instances come only through create; the parameter order here must match the order
   * in which create passes its arguments.
   */
  private InteractionConfirmViewModel_Factory(Provider ioDispatcherProvider,
      Provider getSelectedInteractionUseCaseProvider,
      Provider getSelectedInteractionItemUseCaseProvider,
      Provider getSelectedDrugUseCaseProvider,
      Provider getSelectedSuggestionUseCaseProvider,
      Provider getResolverSearchSavedResultsFlowUseCaseProvider,
      Provider removeDrugByIxIdUseCaseProvider, Provider saveIxDrugUseCaseProvider) {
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
   * Java evaluates arguments left to right, so the dispatcher is fetched first and then each use
   * case in order. If any provider throws, construction stops before a view model exists.
   */
  @Override
  public InteractionConfirmViewModel get() {
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (GetSelectedInteractionUseCase) getSelectedInteractionUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) getSelectedInteractionItemUseCaseProvider.get(), (GetSelectedDrugUseCase) getSelectedDrugUseCaseProvider.get(), (GetSelectedSuggestionUseCase) getSelectedSuggestionUseCaseProvider.get(), (GetResolverSearchSavedResultsFlowUseCase) getResolverSearchSavedResultsFlowUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) removeDrugByIxIdUseCaseProvider.get(), (SaveIxDrugUseCase) saveIxDrugUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory; each call returns a new factory holding the given
   * provider references.
   */
  public static InteractionConfirmViewModel_Factory create(Provider ioDispatcherProvider,
      Provider getSelectedInteractionUseCaseProvider,
      Provider getSelectedInteractionItemUseCaseProvider,
      Provider getSelectedDrugUseCaseProvider,
      Provider getSelectedSuggestionUseCaseProvider,
      Provider getResolverSearchSavedResultsFlowUseCaseProvider,
      Provider removeDrugByIxIdUseCaseProvider, Provider saveIxDrugUseCaseProvider) {
    return new InteractionConfirmViewModel_Factory(ioDispatcherProvider, getSelectedInteractionUseCaseProvider, getSelectedInteractionItemUseCaseProvider, getSelectedDrugUseCaseProvider, getSelectedSuggestionUseCaseProvider, getResolverSearchSavedResultsFlowUseCaseProvider, removeDrugByIxIdUseCaseProvider, saveIxDrugUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds the values can build the
   * view model without providers; the parameter order mirrors the view model constructor.
   */
  public static InteractionConfirmViewModel newInstance(
      CoroutineDispatcher ioDispatcher,
      GetSelectedInteractionUseCase getGetSelectedInteractionUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase,
      GetSelectedDrugUseCase getSelectedDrugUseCase,
      GetSelectedSuggestionUseCase getSelectedSuggestionUseCase,
      GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase,
      RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase, SaveIxDrugUseCase saveIxDrugUseCase) {
    return new InteractionConfirmViewModel(ioDispatcher, getGetSelectedInteractionUseCase, getSelectedInteractionItemUseCase, getSelectedDrugUseCase, getSelectedSuggestionUseCase, getResolverSearchSavedResultsFlowUseCase, removeDrugByIxIdUseCase, saveIxDrugUseCase);
  }
}
