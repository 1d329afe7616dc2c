/*
 * Builds InteractionDrugsListViewModel instances from six providers. create stores the providers,
 * and every get asks each one for a value, casts it and hands the six values to newInstance, which
 * calls the view model's constructor. Because newInstance is static, code that already holds the
 * dependencies can build a view model without any provider.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;

public final class InteractionDrugsListViewModel_Factory implements Provider {
  /**
   * The provider fields are raw, so the matching cast in get is the only type check. A provider
   * that returns the wrong type makes get throw ClassCastException.
   */
  private final Provider ioDispatcherProvider;

  private final Provider getSelectedSuggestionUseCaseProvider;

  private final Provider getSelectedDrugUseCaseProvider;

  private final Provider getSelectedInteractionItemUseCaseProvider;

  private final Provider getInteractionResolverDrugsUseCaseProvider;

  private final Provider drugOpenHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private InteractionDrugsListViewModel_Factory(Provider ioDispatcherProvider,
      Provider getSelectedSuggestionUseCaseProvider,
      Provider getSelectedDrugUseCaseProvider,
      Provider getSelectedInteractionItemUseCaseProvider,
      Provider getInteractionResolverDrugsUseCaseProvider,
      Provider drugOpenHelperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSelectedSuggestionUseCaseProvider = getSelectedSuggestionUseCaseProvider;
    this.getSelectedDrugUseCaseProvider = getSelectedDrugUseCaseProvider;
    this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
    this.getInteractionResolverDrugsUseCaseProvider = getInteractionResolverDrugsUseCaseProvider;
    this.drugOpenHelperProvider = drugOpenHelperProvider;
  }

  @Override
  public InteractionDrugsListViewModel get() {
    // Nothing is cached here: each call fetches values from all six providers and returns a new
    // view model. Whether dependencies are shared therefore depends only on the providers' own
    // scoping.
    return newInstance(((CoroutineDispatcher) ioDispatcherProvider.get()), ((GetSelectedSuggestionUseCase) getSelectedSuggestionUseCaseProvider.get()), ((GetSelectedDrugUseCase) getSelectedDrugUseCaseProvider.get()), ((GetSelectedInteractionItemUseCase) getSelectedInteractionItemUseCaseProvider.get()), ((GetInteractionResolverDrugsUseCase) getInteractionResolverDrugsUseCaseProvider.get()), ((DrugOpenHelper) drugOpenHelperProvider.get()));
  }

  public static InteractionDrugsListViewModel_Factory create(
      Provider ioDispatcherProvider,
      Provider getSelectedSuggestionUseCaseProvider,
      Provider getSelectedDrugUseCaseProvider,
      Provider getSelectedInteractionItemUseCaseProvider,
      Provider getInteractionResolverDrugsUseCaseProvider,
      Provider drugOpenHelperProvider) {
    return new InteractionDrugsListViewModel_Factory(ioDispatcherProvider, getSelectedSuggestionUseCaseProvider, getSelectedDrugUseCaseProvider, getSelectedInteractionItemUseCaseProvider, getInteractionResolverDrugsUseCaseProvider, drugOpenHelperProvider);
  }

  public static InteractionDrugsListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetSelectedSuggestionUseCase getSelectedSuggestionUseCase,
      GetSelectedDrugUseCase getSelectedDrugUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase,
      GetInteractionResolverDrugsUseCase getInteractionResolverDrugsUseCase,
      DrugOpenHelper drugOpenHelper) {
    // Argument order must match the view model constructor: the dispatcher first, then the rest in
    // the same order as the provider fields.
    return new InteractionDrugsListViewModel(ioDispatcher, getSelectedSuggestionUseCase, getSelectedDrugUseCase, getSelectedInteractionItemUseCase, getInteractionResolverDrugsUseCase, drugOpenHelper);
  }
}
