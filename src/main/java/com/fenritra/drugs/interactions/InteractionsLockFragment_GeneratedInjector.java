package com.fenritra.drugs.interactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InteractionsLockFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InteractionsLockFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractionsLockFragment_GeneratedInjector {
  void injectInteractionsLockFragment(InteractionsLockFragment interactionsLockFragment);
}
