/*
 * Dagger factory that builds an InteractionDetailsViewModel from a provider of its single use
 * case.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;


public final class InteractionDetailsViewModel_Factory implements Factory<InteractionDetailsViewModel> {
  private final Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private InteractionDetailsViewModel_Factory(
      Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider) {
    this.getInteractionDetailsUseCaseProvider = getInteractionDetailsUseCaseProvider;
  }

  @Override
  public InteractionDetailsViewModel get() {
    // Asks the provider for a use case on each call, so every get builds a new view model.
    return newInstance(getInteractionDetailsUseCaseProvider.get());
  }

  public static InteractionDetailsViewModel_Factory create(
      Provider<GetInteractionDetailsUseCase> getInteractionDetailsUseCaseProvider) {
    return new InteractionDetailsViewModel_Factory(getInteractionDetailsUseCaseProvider);
  }

  /**
   * Builds the view model directly from a ready use case, without going through a provider.
   */
  public static InteractionDetailsViewModel newInstance(
      GetInteractionDetailsUseCase getInteractionDetailsUseCase) {
    return new InteractionDetailsViewModel(getInteractionDetailsUseCase);
  }
}
