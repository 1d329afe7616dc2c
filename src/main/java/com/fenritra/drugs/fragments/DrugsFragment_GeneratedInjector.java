package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects DrugsFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = DrugsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrugsFragment_GeneratedInjector {
  void injectDrugsFragment(DrugsFragment drugsFragment);
}
