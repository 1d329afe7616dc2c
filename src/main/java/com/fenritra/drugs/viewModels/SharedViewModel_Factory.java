/*
 * Builds SharedViewModel for Dagger from one Application provider. Each get() resolves the
 * Application and returns a newly constructed view model through newInstance.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<Application> applicationProvider;

  private SharedViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SharedViewModel_Factory(applicationProvider);
  }

  /**
   * Static entry for building the view model directly from an Application, without a provider.
   */
  public static SharedViewModel newInstance(Application application) {
    return new SharedViewModel(application);
  }
}
