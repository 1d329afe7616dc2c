/*
 * Builds LoginPaywallViewModel for Dagger from one stored Provider of GetOfferingsUseCase.
 * create() wraps the provider, and each get() asks it for a use case and passes that to
 * newInstance.
 */
package com.fenritra.drugs.viewModels;

import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginPaywallViewModel_Factory implements Factory<LoginPaywallViewModel> {
  private final Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider;

  private LoginPaywallViewModel_Factory(Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  @Override
  public LoginPaywallViewModel get() {
    // A new view model is built on every call, while whether the use case is shared depends on how
    // its provider is bound.
    return newInstance(getOfferingsUseCaseProvider.get());
  }

  public static LoginPaywallViewModel_Factory create(
      Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    return new LoginPaywallViewModel_Factory(getOfferingsUseCaseProvider);
  }

  public static LoginPaywallViewModel newInstance(GetOfferingsUseCase getOfferingsUseCase) {
    return new LoginPaywallViewModel(getOfferingsUseCase);
  }
}
