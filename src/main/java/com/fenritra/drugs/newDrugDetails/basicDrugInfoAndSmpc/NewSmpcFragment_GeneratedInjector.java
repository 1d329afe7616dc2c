package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects NewSmpcFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = NewSmpcFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewSmpcFragment_GeneratedInjector {
  void injectNewSmpcFragment(NewSmpcFragment newSmpcFragment);
}
