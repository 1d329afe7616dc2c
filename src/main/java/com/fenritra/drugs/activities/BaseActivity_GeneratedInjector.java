package com.fenritra.drugs.activities;

/**
 * Entry point through which Hilt injects BaseActivity: the component that holds it
 * implements this interface.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
