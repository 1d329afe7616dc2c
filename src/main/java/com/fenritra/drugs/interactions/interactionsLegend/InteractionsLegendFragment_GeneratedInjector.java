package com.fenritra.drugs.interactions.interactionsLegend;

/**
 * Entry point through which Hilt injects InteractionsLegendFragment: the component that holds it
 * implements this interface.
 */
public interface InteractionsLegendFragment_GeneratedInjector {
  void injectInteractionsLegendFragment(InteractionsLegendFragment interactionsLegendFragment);
}
