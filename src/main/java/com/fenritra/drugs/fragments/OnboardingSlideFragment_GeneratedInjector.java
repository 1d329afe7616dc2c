package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects OnboardingSlideFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = OnboardingSlideFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingSlideFragment_GeneratedInjector {
  void injectOnboardingSlideFragment(OnboardingSlideFragment onboardingSlideFragment);
}
