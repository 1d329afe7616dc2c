/*
 * Builds ManageSubscriptionViewModel for Dagger from five providers: ConfigCatWrapper,
 * AnalyticsUtil, SubscriptionHandlingModel, SharedPreferences and DatabaseStorageUtilWrapper.
 * create() stores the providers, and get() pulls one value from each. newInstance then passes
 * those values to the constructor in the same order. newInstance can also be called directly with
 * objects already in hand, with no providers involved.
 */
package com.fenritra.drugs.viewModels;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.DatabaseStorageUtilWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManageSubscriptionViewModel_Factory implements Factory<ManageSubscriptionViewModel> {
  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider;

  /**
   * Supplies the SharedPreferences handed to the view model, and which preferences instance that
   * is depends on the binding rather than on this class.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DatabaseStorageUtilWrapper> dbStorageUtilProvider;

  /**
   * Private, so instances come only through create().
   */
  private ManageSubscriptionViewModel_Factory(
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DatabaseStorageUtilWrapper> dbStorageUtilProvider) {
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
    this.preferencesProvider = preferencesProvider;
    this.dbStorageUtilProvider = dbStorageUtilProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // Providers are queried left to right on each call. If one throws, construction stops before
    // the view model exists, and the providers after it are not asked.
    return newInstance(configCatWrapperProvider.get(), analyticsUtilProvider.get(), subscriptionHandlingModelProvider.get(), preferencesProvider.get(), dbStorageUtilProvider.get());
  }

  public static ManageSubscriptionViewModel_Factory create(
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DatabaseStorageUtilWrapper> dbStorageUtilProvider) {
    return new ManageSubscriptionViewModel_Factory(configCatWrapperProvider, analyticsUtilProvider, subscriptionHandlingModelProvider, preferencesProvider, dbStorageUtilProvider);
  }

  /**
   * Argument order matches the ManageSubscriptionViewModel constructor, and dbStorageUtilWrapper
   * fills the slot that dbStorageUtilProvider feeds in get().
   */
  public static ManageSubscriptionViewModel newInstance(ConfigCatWrapper configCatWrapper,
      AnalyticsUtil analyticsUtil, SubscriptionHandlingModel subscriptionHandlingModel,
      SharedPreferences preferences, DatabaseStorageUtilWrapper dbStorageUtilWrapper) {
    return new ManageSubscriptionViewModel(configCatWrapper, analyticsUtil, subscriptionHandlingModel, preferences, dbStorageUtilWrapper);
  }
}
