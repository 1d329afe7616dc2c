package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects Icd10DetailFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = Icd10DetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Icd10DetailFragment_GeneratedInjector {
  void injectIcd10DetailFragment(Icd10DetailFragment icd10DetailFragment);
}
