package com.fenritra.drugs.viewModels;

import com.fenritra.drugs.useCases.GetFavoritesUseCase;
import com.fenritra.drugs.useCases.LoginUserUseCase;

/**
 * Each get call builds a new LoginAndSSOViewModel from fresh results of both use-case suppliers.
 */
public final class LoginAndSSOViewModel_Factory implements ma.c_2 {
  private final ma.c_2 loginUserUseCaseProvider;

  private final ma.c_2 getFavoritesUseCaseProvider;

  private LoginAndSSOViewModel_Factory(ma.c_2 loginUserUseCaseProvider,
      ma.c_2 getFavoritesUseCaseProvider) {
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
  }

  @Override
  public LoginAndSSOViewModel get() {
    // A supplier returning anything but the expected use-case type throws ClassCastException here.
    return newInstance((LoginUserUseCase) loginUserUseCaseProvider.get(), (GetFavoritesUseCase) getFavoritesUseCaseProvider.get());
  }

  /**
   * Only stores the suppliers; neither is called before get.
   */
  public static LoginAndSSOViewModel_Factory create(
      ma.c_2 loginUserUseCaseProvider,
      ma.c_2 getFavoritesUseCaseProvider) {
    return new LoginAndSSOViewModel_Factory(loginUserUseCaseProvider, getFavoritesUseCaseProvider);
  }

  /**
   * Argument order must match the LoginAndSSOViewModel constructor.
   */
  public static LoginAndSSOViewModel newInstance(LoginUserUseCase loginUserUseCase,
      GetFavoritesUseCase getFavoritesUseCase) {
    return new LoginAndSSOViewModel(loginUserUseCase, getFavoritesUseCase);
  }
}
