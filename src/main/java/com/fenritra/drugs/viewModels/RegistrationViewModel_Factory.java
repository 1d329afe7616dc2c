/*
 * Builds RegistrationViewModel for Dagger from providers of the Application, a UserRepository and
 * a ProfessionsRepository. create() keeps the three providers, get() resolves them, and
 * newInstance passes the results to the constructor in that order.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProfessionsRepository> professionsRepositoryProvider;

  /**
   * Providers are only stored here and nothing is resolved until get(), so building the factory
   * does no work.
   */
  private RegistrationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfessionsRepository> professionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.professionsRepositoryProvider = professionsRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Returns a fresh view model on every call. Arguments resolve left to right: the Application
    // first, then the two repositories.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), professionsRepositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfessionsRepository> professionsRepositoryProvider) {
    return new RegistrationViewModel_Factory(applicationProvider, userRepositoryProvider, professionsRepositoryProvider);
  }

  /**
   * The two repository parameters have distinct types, so swapping them at a call site fails to
   * compile.
   */
  public static RegistrationViewModel newInstance(Application application,
      UserRepository userRepository, ProfessionsRepository professionsRepository) {
    return new RegistrationViewModel(application, userRepository, professionsRepository);
  }
}
