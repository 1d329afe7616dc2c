/*
 * Creates LoginAndSSOViewModel instances for Dagger from a LoginUserUseCase provider and a
 * GetFavoritesUseCase provider. Each get() calls both providers, casts the values and hands them
 * to newInstance, so every call returns a new view model.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.useCases.GetFavoritesUseCase;
import com.fenritra.drugs.useCases.LoginUserUseCase;

public final class LoginAndSSOViewModel_Factory implements Factory<LoginAndSSOViewModel> {
  private final Provider loginUserUseCaseProvider;

  private final Provider getFavoritesUseCaseProvider;

  private LoginAndSSOViewModel_Factory(Provider loginUserUseCaseProvider,
      Provider getFavoritesUseCaseProvider) {
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
  }

  @Override
  public LoginAndSSOViewModel get() {
    // The login use case is fetched first; a provider yielding another type throws
    // ClassCastException.
    return newInstance((LoginUserUseCase) loginUserUseCaseProvider.get(), (GetFavoritesUseCase) getFavoritesUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory.
   */
  public static LoginAndSSOViewModel_Factory create(
      Provider loginUserUseCaseProvider,
      Provider getFavoritesUseCaseProvider) {
    return new LoginAndSSOViewModel_Factory(loginUserUseCaseProvider, getFavoritesUseCaseProvider);
  }

  public static LoginAndSSOViewModel newInstance(LoginUserUseCase loginUserUseCase,
      GetFavoritesUseCase getFavoritesUseCase) {
    return new LoginAndSSOViewModel(loginUserUseCase, getFavoritesUseCase);
  }
}
