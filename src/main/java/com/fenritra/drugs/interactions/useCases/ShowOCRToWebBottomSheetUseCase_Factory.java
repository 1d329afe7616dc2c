/*
 * Supplies ShowOCRToWebBottomSheetUseCase instances to Dagger. create stores a SharedPreferences
 * provider and a ConfigCatWrapper provider; get reads both, preferences first, and passes them to
 * newInstance, which calls the constructor.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

public final class ShowOCRToWebBottomSheetUseCase_Factory implements Factory {
  private final Provider preferencesProvider;

  private final Provider configCatWrapperProvider;

  private ShowOCRToWebBottomSheetUseCase_Factory(Provider preferencesProvider,
      Provider configCatWrapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public ShowOCRToWebBottomSheetUseCase get() {
    // Both providers are queried on every call and a new use case is returned each time; a wrong
    // type from either provider ends in ClassCastException.
    return newInstance((SharedPreferences) preferencesProvider.get(),
        (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static ShowOCRToWebBottomSheetUseCase_Factory create(
      Provider preferencesProvider,
      Provider configCatWrapperProvider) {
    return new ShowOCRToWebBottomSheetUseCase_Factory(preferencesProvider, configCatWrapperProvider);
  }

  /**
   * Direct path for callers that already hold both objects.
   */
  public static ShowOCRToWebBottomSheetUseCase newInstance(SharedPreferences preferences,
      ConfigCatWrapper configCatWrapper) {
    return new ShowOCRToWebBottomSheetUseCase(preferences, configCatWrapper);
  }
}
