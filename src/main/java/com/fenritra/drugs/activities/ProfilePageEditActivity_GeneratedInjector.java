package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects ProfilePageEditActivity: the component that holds it
 * implements this interface.
 */
public interface ProfilePageEditActivity_GeneratedInjector {
  void injectProfilePageEditActivity(ProfilePageEditActivity profilePageEditActivity);
}
