/*
 * Builds InteractionResolverLegendViewModel from a single provider. The create method stores the
 * provider, and each get pulls a fresh use case, casts it and hands it through newInstance to the
 * constructor. A provider that yields another type fails with ClassCastException at get, not at
 * create.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase;


public final class InteractionResolverLegendViewModel_Factory implements Provider {
  private final Provider getInteractionsLegendResolverUseCaseProvider;

  /**
   * Private; instances come only from create.
   */
  private InteractionResolverLegendViewModel_Factory(
      Provider getInteractionsLegendResolverUseCaseProvider) {
    this.getInteractionsLegendResolverUseCaseProvider = getInteractionsLegendResolverUseCaseProvider;
  }

  @Override
  public InteractionResolverLegendViewModel get() {
    return newInstance((GetInteractionsLegendResolverUseCase) getInteractionsLegendResolverUseCaseProvider.get());
  }

  public static InteractionResolverLegendViewModel_Factory create(
      Provider getInteractionsLegendResolverUseCaseProvider) {
    return new InteractionResolverLegendViewModel_Factory(getInteractionsLegendResolverUseCaseProvider);
  }

  public static InteractionResolverLegendViewModel newInstance(
      GetInteractionsLegendResolverUseCase getInteractionsLegendResolverUseCase) {
    return new InteractionResolverLegendViewModel(getInteractionsLegendResolverUseCase);
  }
}
