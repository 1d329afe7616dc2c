package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects OnboardingSlideFragment: the component that holds it
 * implements this interface.
 */
public interface OnboardingSlideFragment_GeneratedInjector {
  void injectOnboardingSlideFragment(OnboardingSlideFragment onboardingSlideFragment);
}
