package com.fenritra.drugs.newDrugDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects NewDrugDetailFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = NewDrugDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewDrugDetailFragment_GeneratedInjector {
  void injectNewDrugDetailFragment(NewDrugDetailFragment newDrugDetailFragment);
}
