/*
 * Dagger factory for OnboardingViewModel, whose only dependency is the Android Application. get()
 * resolves the Application and forwards it to newInstance, which calls the constructor; create is
 * the only way to obtain the factory because its constructor is private.
 */
package com.fenritra.drugs.viewModel;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<Application> applicationProvider;

  private OnboardingViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<Application> applicationProvider) {
    return new OnboardingViewModel_Factory(applicationProvider);
  }

  public static OnboardingViewModel newInstance(Application application) {
    return new OnboardingViewModel(application);
  }
}
