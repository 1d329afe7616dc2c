package com.tools.library.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects InfoScreenActivityFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = InfoScreenActivityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoScreenActivityFragment_GeneratedInjector {
  void injectInfoScreenActivityFragment(InfoScreenActivityFragment infoScreenActivityFragment);
}
