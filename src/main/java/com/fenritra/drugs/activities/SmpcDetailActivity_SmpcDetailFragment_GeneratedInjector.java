package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects SmpcDetailFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = SmpcDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector {
  void injectSmpcDetailActivity_SmpcDetailFragment(SmpcDetailActivity.SmpcDetailFragment smpcDetailFragment);
}
