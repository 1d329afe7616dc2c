package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects Icd10Fragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = Icd10Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Icd10Fragment_GeneratedInjector {
  void injectIcd10Fragment(Icd10Fragment icd10Fragment);
}
