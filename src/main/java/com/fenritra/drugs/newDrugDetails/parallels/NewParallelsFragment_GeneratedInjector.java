package com.fenritra.drugs.newDrugDetails.parallels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects NewParallelsFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = NewParallelsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewParallelsFragment_GeneratedInjector {
  void injectNewParallelsFragment(NewParallelsFragment newParallelsFragment);
}
