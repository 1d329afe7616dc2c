package com.fenritra.drugs.activities.tools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects AtcActivityFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = AtcActivityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AtcActivityFragment_GeneratedInjector {
  void injectAtcActivityFragment(AtcActivityFragment atcActivityFragment);
}
