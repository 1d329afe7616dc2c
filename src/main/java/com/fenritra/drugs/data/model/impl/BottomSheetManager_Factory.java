package com.fenritra.drugs.data.model.impl;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.utils.AnalyticsUtil;

import ma.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetManager_Factory implements c_2 {
  private final c_2 analyticsUtilProvider;

  private final c_2 configCatWrapperProvider;

  // Private, so instances are made through create.
  private BottomSheetManager_Factory(c_2 analyticsUtilProvider,
      c_2 configCatWrapperProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  // Builds a new BottomSheetManager on every call. Each provider result is cast, and a wrong type
  // throws ClassCastException.
  @Override
  public BottomSheetManager get() {
    return newInstance((AnalyticsUtil) analyticsUtilProvider.get(),
        (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static BottomSheetManager_Factory create(
      c_2 analyticsUtilProvider,
      c_2 configCatWrapperProvider) {
    return new BottomSheetManager_Factory(analyticsUtilProvider, configCatWrapperProvider);
  }

  // Takes the dependencies directly and does not use any provider.
  public static BottomSheetManager newInstance(AnalyticsUtil analyticsUtil,
      ConfigCatWrapper configCatWrapper) {
    return new BottomSheetManager(analyticsUtil, configCatWrapper);
  }
}
