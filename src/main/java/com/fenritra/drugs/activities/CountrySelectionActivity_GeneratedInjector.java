package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects CountrySelectionActivity: the component that holds it
 * implements this interface.
 */
public interface CountrySelectionActivity_GeneratedInjector {
  void injectCountrySelectionActivity(CountrySelectionActivity countrySelectionActivity);
}
