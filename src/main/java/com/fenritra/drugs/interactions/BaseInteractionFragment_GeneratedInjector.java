package com.fenritra.drugs.interactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects BaseInteractionFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = BaseInteractionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseInteractionFragment_GeneratedInjector {
  void injectBaseInteractionFragment(BaseInteractionFragment baseInteractionFragment);
}
