package com.fenritra.drugs.interactions.interactionsResolverLegend;

/**
 * Entry point through which Hilt injects InteractionsResolverLegendFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionsResolverLegendFragment_GeneratedInjector {
  void injectInteractionsResolverLegendFragment(InteractionsResolverLegendFragment interactionsResolverLegendFragment);
}
