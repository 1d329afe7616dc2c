package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects ToolsTabFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = ToolsTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ToolsTabFragment_GeneratedInjector {
  void injectToolsTabFragment(ToolsTabFragment toolsTabFragment);
}
