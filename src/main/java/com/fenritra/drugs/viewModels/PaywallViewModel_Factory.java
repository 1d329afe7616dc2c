/*
 * Builds PaywallViewModel for Dagger from three providers, for the Application, a ConfigCatWrapper
 * and a GetOfferingsUseCase. create() stores them, get() resolves all three, and newInstance calls
 * the constructor with them in that order.
 */
package com.fenritra.drugs.viewModels;

import android.app.Application;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider;

  /**
   * Private, so callers go through create(). That method does no checks on the providers, so a
   * null provider fails only when get() runs.
   */
  private PaywallViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  @Override
  public PaywallViewModel get() {
    // Builds a new PaywallViewModel per call, asking the providers in declaration order.
    return newInstance(applicationProvider.get(), configCatWrapperProvider.get(), getOfferingsUseCaseProvider.get());
  }

  public static PaywallViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    return new PaywallViewModel_Factory(applicationProvider, configCatWrapperProvider, getOfferingsUseCaseProvider);
  }

  public static PaywallViewModel newInstance(Application application,
      ConfigCatWrapper configCatWrapper, GetOfferingsUseCase getOfferingsUseCase) {
    // Usable without providers, for example when the three objects are built by hand.
    return new PaywallViewModel(application, configCatWrapper, getOfferingsUseCase);
  }
}
