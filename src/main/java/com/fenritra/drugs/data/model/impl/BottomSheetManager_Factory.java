/*
 * Dagger factory for BottomSheetManager. create stores the providers for AnalyticsUtil and
 * ConfigCatWrapper; get pulls one value from each and passes them to newInstance, which calls the
 * constructor. The providers are raw types, so their values are cast in get.
 */
package com.fenritra.drugs.data.model.impl;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetManager_Factory implements Factory<BottomSheetManager> {
  private final Provider analyticsUtilProvider;

  private final Provider configCatWrapperProvider;

  // Private, so instances come only from create.
  private BottomSheetManager_Factory(Provider analyticsUtilProvider,
      Provider configCatWrapperProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public BottomSheetManager get() {
    // Providers are queried on each call, and each call builds a new BottomSheetManager.
    return newInstance((AnalyticsUtil) analyticsUtilProvider.get(),
        (ConfigCatWrapper) configCatWrapperProvider.get());
  }

  public static BottomSheetManager_Factory create(
      Provider analyticsUtilProvider,
      Provider configCatWrapperProvider) {
    return new BottomSheetManager_Factory(analyticsUtilProvider, configCatWrapperProvider);
  }

  // Static path that builds a manager directly from given values, without providers.
  public static BottomSheetManager newInstance(AnalyticsUtil analyticsUtil,
      ConfigCatWrapper configCatWrapper) {
    return new BottomSheetManager(analyticsUtil, configCatWrapper);
  }
}
