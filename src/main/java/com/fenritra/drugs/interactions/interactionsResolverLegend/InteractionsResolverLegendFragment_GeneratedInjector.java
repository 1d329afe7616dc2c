package com.fenritra.drugs.interactions.interactionsResolverLegend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionsResolverLegendFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionsResolverLegendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionsResolverLegendFragment_GeneratedInjector {
  void injectInteractionsResolverLegendFragment(InteractionsResolverLegendFragment interactionsResolverLegendFragment);
}
