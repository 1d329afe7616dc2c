package com.tools.library.fragments.tools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects ToolActivityFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = ToolActivityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ToolActivityFragment_GeneratedInjector {
  void injectToolActivityFragment(ToolActivityFragment toolActivityFragment);
}
