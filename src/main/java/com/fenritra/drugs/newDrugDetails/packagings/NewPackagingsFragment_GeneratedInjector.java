package com.fenritra.drugs.newDrugDetails.packagings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects NewPackagingsFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = NewPackagingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewPackagingsFragment_GeneratedInjector {
  void injectNewPackagingsFragment(NewPackagingsFragment newPackagingsFragment);
}
