package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects ProfilePageActivity: the component that holds it
 * implements this interface.
 */
public interface ProfilePageActivity_GeneratedInjector {
  void injectProfilePageActivity(ProfilePageActivity profilePageActivity);
}
