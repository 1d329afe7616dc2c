/*
 * Builds RevenueCatPaywallViewModel for Dagger from four providers: GetPlacementOfferingUseCase,
 * ConfigCatWrapper, SharedPreferences and AnalyticsUtil. create() stores them, get() resolves each
 * in that order, and newInstance hands the values to the constructor.
 * ManageSubscriptionViewModel_Factory takes ConfigCatWrapper first instead, so arguments here must
 * follow this class's own signature.
 */
package com.fenritra.drugs.viewModels;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RevenueCatPaywallViewModel_Factory implements Factory<RevenueCatPaywallViewModel> {
  private final Provider<GetPlacementOfferingUseCase> getPlacementOfferingUseCaseProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  /**
   * Source of the SharedPreferences passed as the third constructor argument.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * Private, so instances come only from create().
   */
  private RevenueCatPaywallViewModel_Factory(
      Provider<GetPlacementOfferingUseCase> getPlacementOfferingUseCaseProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.getPlacementOfferingUseCaseProvider = getPlacementOfferingUseCaseProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public RevenueCatPaywallViewModel get() {
    // Resolves the providers left to right and builds a new view model on each call, caching
    // nothing in this factory.
    return newInstance(getPlacementOfferingUseCaseProvider.get(), configCatWrapperProvider.get(), preferencesProvider.get(), analyticsUtilProvider.get());
  }

  public static RevenueCatPaywallViewModel_Factory create(
      Provider<GetPlacementOfferingUseCase> getPlacementOfferingUseCaseProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new RevenueCatPaywallViewModel_Factory(getPlacementOfferingUseCaseProvider, configCatWrapperProvider, preferencesProvider, analyticsUtilProvider);
  }

  /**
   * Parameters follow the constructor call order: use case, ConfigCatWrapper, SharedPreferences,
   * then AnalyticsUtil.
   */
  public static RevenueCatPaywallViewModel newInstance(
      GetPlacementOfferingUseCase getPlacementOfferingUseCase, ConfigCatWrapper configCatWrapper,
      SharedPreferences preferences, AnalyticsUtil analyticsUtil) {
    return new RevenueCatPaywallViewModel(getPlacementOfferingUseCase, configCatWrapper, preferences, analyticsUtil);
  }
}
