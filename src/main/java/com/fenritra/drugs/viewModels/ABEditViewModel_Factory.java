/*
 * Builds a new ABEditViewModel for Dagger on each get() call, from the Application that the stored
 * provider returns.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

public final class ABEditViewModel_Factory implements Factory<ABEditViewModel> {
  private final Provider applicationProvider;

  private ABEditViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ABEditViewModel get() {
    // The provider is raw, so a value that is not an Application fails here with
    // ClassCastException.
    return newInstance((Application) applicationProvider.get());
  }

  public static ABEditViewModel_Factory create(Provider applicationProvider) {
    return new ABEditViewModel_Factory(applicationProvider);
  }

  public static ABEditViewModel newInstance(Application application) {
    return new ABEditViewModel(application);
  }
}
