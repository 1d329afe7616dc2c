/*
 * Dagger factory that builds an InteractionResolverViewModel from five providers: a coroutine
 * dispatcher and four interaction use cases. create stores the providers, get resolves each one
 * and passes the results to newInstance, and newInstance calls the constructor with the same
 * argument order.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;


public final class InteractionResolverViewModel_Factory implements Factory<InteractionResolverViewModel> {
  /**
   * Supplies the dispatcher that becomes the view model's first constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider;

  private final Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider;

  private final Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider;

  private final Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider;

  /**
   * Private, so instances come only from create; the providers are stored unresolved until get
   * runs.
   */
  private InteractionResolverViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getSelectedInteractionUseCaseProvider = getSelectedInteractionUseCaseProvider;
    this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDetailsUseCaseProvider = getInteractionDetailsUseCaseProvider;
  }

  @Override
  public InteractionResolverViewModel get() {
    // Each call asks all five providers, in field order, and builds a new view model; whether a
    // provider returns a fresh or a shared object depends on that provider.
    return newInstance(ioDispatcherProvider.get(), getSelectedInteractionUseCaseProvider.get(), getSelectedInteractionItemUseCaseProvider.get(), removeDrugByIxIdUseCaseProvider.get(), getInteractionDetailsUseCaseProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and newInstance; nothing is resolved
   * here.
   */
  public static InteractionResolverViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetSelectedInteractionUseCase> getSelectedInteractionUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider) {
    return new InteractionResolverViewModel_Factory(ioDispatcherProvider, getSelectedInteractionUseCaseProvider, getSelectedInteractionItemUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDetailsUseCaseProvider);
  }

  /**
   * Builds the view model from ready dependencies, skipping the providers; the order is
   * dispatcher, selected interaction, selected item, drug removal, then interaction details.
   */
  public static InteractionResolverViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetSelectedInteractionUseCase getSelectedInteractionUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase,
      RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
      GetInteractionDetailsUseCase getInteractionDetailsUseCase) {
    return new InteractionResolverViewModel(ioDispatcher, getSelectedInteractionUseCase, getSelectedInteractionItemUseCase, removeDrugByIxIdUseCase, getInteractionDetailsUseCase);
  }
}
