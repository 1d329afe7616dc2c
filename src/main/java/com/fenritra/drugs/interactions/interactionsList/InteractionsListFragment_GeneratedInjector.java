/*
 * Entry point that Hilt_InteractionsListFragment casts its component to in order to inject the
 * fragment's fields. It is installed in FragmentComponent, so fragment-scoped bindings are
 * available.
 */
package com.fenritra.drugs.interactions.interactionsList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InteractionsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionsListFragment_GeneratedInjector {
  void injectInteractionsListFragment(InteractionsListFragment fragment);
}
