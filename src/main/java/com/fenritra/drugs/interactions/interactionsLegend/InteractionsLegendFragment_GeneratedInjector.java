package com.fenritra.drugs.interactions.interactionsLegend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionsLegendFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionsLegendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionsLegendFragment_GeneratedInjector {
  void injectInteractionsLegendFragment(InteractionsLegendFragment interactionsLegendFragment);
}
