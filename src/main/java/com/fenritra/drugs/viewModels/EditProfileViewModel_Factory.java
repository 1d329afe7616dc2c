/*
 * Creates EditProfileViewModel instances for Dagger from an Application provider and a
 * UserRepository provider. Each get() resolves both, casts them and passes them to newInstance, so
 * every call builds a new view model.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import com.fenritra.drugs.data.repository.UserRepository;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider applicationProvider;

  private final Provider userRepositoryProvider;

  private EditProfileViewModel_Factory(Provider applicationProvider,
      Provider userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The Application is fetched before the repository; a value of the wrong type throws
    // ClassCastException.
    return newInstance((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  /**
   * The constructor is private, so factories come only from here.
   */
  public static EditProfileViewModel_Factory create(Provider applicationProvider,
      Provider userRepositoryProvider) {
    return new EditProfileViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  public static EditProfileViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new EditProfileViewModel(application, userRepository);
  }
}
