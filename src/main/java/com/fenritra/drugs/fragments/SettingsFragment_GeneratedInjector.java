package com.fenritra.drugs.fragments;

/**
 * Entry point through which Hilt injects SettingsFragment: the component that holds it
 * implements this interface.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
