/*
 * Builds InteractionsListViewModel from four dependency providers. The create method stores the
 * providers, and each get call pulls a fresh value from every provider, casts it to the
 * constructor's parameter type and passes them through newInstance. The providers are untyped, so
 * a provider that yields the wrong type fails with ClassCastException only when get runs, not when
 * create stores it. The newInstance method lets code that already holds the dependencies build the
 * view model directly.
 */
package com.fenritra.drugs.interactions.interactionsList;

import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.useCases.GetInteractionsByDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsBySubstanceUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;


public final class InteractionsListViewModel_Factory implements Provider {
  /**
   * Yields the CoroutineDispatcher that becomes the view model's first constructor argument.
   */
  private final Provider ioDispatcherProvider;

  private final Provider analyticsUtilProvider;

  private final Provider getInteractionsByDrugUseCaseProvider;

  private final Provider getInteractionsBySubstanceUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private InteractionsListViewModel_Factory(Provider ioDispatcherProvider,
      Provider analyticsUtilProvider,
      Provider getInteractionsByDrugUseCaseProvider,
      Provider getInteractionsBySubstanceUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.getInteractionsByDrugUseCaseProvider = getInteractionsByDrugUseCaseProvider;
    this.getInteractionsBySubstanceUseCaseProvider = getInteractionsBySubstanceUseCaseProvider;
  }

  @Override
  public InteractionsListViewModel get() {
    // The argument order must match the view model constructor: dispatcher, analytics, by-drug use
    // case, then by-substance use case.
    return newInstance((CoroutineDispatcher) ioDispatcherProvider.get(), (AnalyticsUtil) analyticsUtilProvider.get(), (GetInteractionsByDrugUseCase) getInteractionsByDrugUseCaseProvider.get(), (GetInteractionsBySubstanceUseCase) getInteractionsBySubstanceUseCaseProvider.get());
  }

  public static InteractionsListViewModel_Factory create(
      Provider ioDispatcherProvider,
      Provider analyticsUtilProvider,
      Provider getInteractionsByDrugUseCaseProvider,
      Provider getInteractionsBySubstanceUseCaseProvider) {
    return new InteractionsListViewModel_Factory(ioDispatcherProvider, analyticsUtilProvider, getInteractionsByDrugUseCaseProvider, getInteractionsBySubstanceUseCaseProvider);
  }

  /**
   * Calls the constructor directly, with no providers involved.
   */
  public static InteractionsListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      AnalyticsUtil analyticsUtil, GetInteractionsByDrugUseCase getInteractionsByDrugUseCase,
      GetInteractionsBySubstanceUseCase getInteractionsBySubstanceUseCase) {
    return new InteractionsListViewModel(ioDispatcher, analyticsUtil, getInteractionsByDrugUseCase, getInteractionsBySubstanceUseCase);
  }
}
