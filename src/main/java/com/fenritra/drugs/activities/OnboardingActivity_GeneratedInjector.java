package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects OnboardingActivity: the component that holds it
 * implements this interface.
 */
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
