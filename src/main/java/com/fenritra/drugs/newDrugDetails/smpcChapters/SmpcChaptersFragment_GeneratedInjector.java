package com.fenritra.drugs.newDrugDetails.smpcChapters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects SmpcChaptersFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = SmpcChaptersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmpcChaptersFragment_GeneratedInjector {
  void injectSmpcChaptersFragment(SmpcChaptersFragment smpcChaptersFragment);
}
