package com.fenritra.drugs.interactions.useCases;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

public final class ShowOCRToWebBottomSheetUseCase_Factory implements ma.c_2 {
  private final ma.c_2 preferencesProvider;

  private final ma.c_2 configCatWrapperProvider;

  private ShowOCRToWebBottomSheetUseCase_Factory(ma.c_2 preferencesProvider,
      ma.c_2 configCatWrapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public ShowOCRToWebBottomSheetUseCase get() {
    // Each call builds a new use case. Preferences are read before the second source. A value of
    // the wrong type from either source fails its cast.
    return newInstance((SharedPreferences) preferencesProvider.get(),
        (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static ShowOCRToWebBottomSheetUseCase_Factory create(
      ma.c_2 preferencesProvider,
      ma.c_2 configCatWrapperProvider) {
    return new ShowOCRToWebBottomSheetUseCase_Factory(preferencesProvider, configCatWrapperProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without a factory.
   */
  public static ShowOCRToWebBottomSheetUseCase newInstance(SharedPreferences preferences,
      ConfigCatWrapper configCatWrapper) {
    return new ShowOCRToWebBottomSheetUseCase(preferences, configCatWrapper);
  }
}
