/*
 * Builds InteractionSearchViewModel instances from five providers: a coroutine dispatcher, three
 * use cases and the local interactions data source. create stores the providers, and get resolves
 * each one in constructor order and passes the values to newInstance, which calls the view model
 * constructor. Every get call produces a new view model, while sharing of its dependencies follows
 * each provider's own scoping.
 */
package com.fenritra.drugs.interactions.search;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;


public final class InteractionSearchViewModel_Factory implements Factory<InteractionSearchViewModel> {
  /**
   * Supplies the dispatcher that reaches the view model as ioDispatcher. The factory only forwards
   * it and does not choose the threads itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider;

  private final Provider<RemoveDrugUseCase> removeDrugUseCaseProvider;

  private final Provider<GetSearchPaginationFlowUseCase> getSearchPaginationFlowUseCaseProvider;

  private final Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider;

  private InteractionSearchViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugUseCase> removeDrugUseCaseProvider,
      Provider<GetSearchPaginationFlowUseCase> getSearchPaginationFlowUseCaseProvider,
      Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
    this.removeDrugUseCaseProvider = removeDrugUseCaseProvider;
    this.getSearchPaginationFlowUseCaseProvider = getSearchPaginationFlowUseCaseProvider;
    this.interactionsLocalDataSourceProvider = interactionsLocalDataSourceProvider;
  }

  @Override
  public InteractionSearchViewModel get() {
    // A provider that throws stops construction before the view model exists. A null provider
    // passed to create fails here with NullPointerException.
    return newInstance(ioDispatcherProvider.get(), saveIxDrugUseCaseProvider.get(), removeDrugUseCaseProvider.get(), getSearchPaginationFlowUseCaseProvider.get(), interactionsLocalDataSourceProvider.get());
  }

  public static InteractionSearchViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugUseCase> removeDrugUseCaseProvider,
      Provider<GetSearchPaginationFlowUseCase> getSearchPaginationFlowUseCaseProvider,
      Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider) {
    return new InteractionSearchViewModel_Factory(ioDispatcherProvider, saveIxDrugUseCaseProvider, removeDrugUseCaseProvider, getSearchPaginationFlowUseCaseProvider, interactionsLocalDataSourceProvider);
  }

  /**
   * Can be called without providers, for example in tests with a test dispatcher. Its argument
   * order mirrors the InteractionSearchViewModel constructor.
   */
  public static InteractionSearchViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SaveIxDrugUseCase saveIxDrugUseCase, RemoveDrugUseCase removeDrugUseCase,
      GetSearchPaginationFlowUseCase getSearchPaginationFlowUseCase,
      InteractionsLocalDataSource interactionsLocalDataSource) {
    return new InteractionSearchViewModel(ioDispatcher, saveIxDrugUseCase, removeDrugUseCase, getSearchPaginationFlowUseCase, interactionsLocalDataSource);
  }
}
