/*
 * Fills the injectable fields of SmpcDetailActivity's nested SmpcDetailFragment from seven Dagger
 * providers. injectMembers first sends six values through BaseFragment_MembersInjector's setters
 * for inherited fields, then sets the fragment's own analyticsUtil from a second AnalyticsUtil
 * provider. Apart from its final providers, the injector holds no state.
 */
package com.fenritra.drugs.activities;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FeatureFlagsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmpcDetailActivity_SmpcDetailFragment_MembersInjector implements MembersInjector<SmpcDetailActivity.SmpcDetailFragment> {
  private final Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  /**
   * A second AnalyticsUtil provider, separate from analyticsUtilProvider: this one serves the
   * fragment-level setter, while the first serves the base fragment's setter. Depending on binding
   * scope, the two may supply the same object or different ones.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider2;

  /**
   * Private, so create is the sole entry point; it only stores references, so nothing is resolved
   * until injection.
   */
  private SmpcDetailActivity_SmpcDetailFragment_MembersInjector(
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider2) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.analyticsUtilProvider2 = analyticsUtilProvider2;
  }

  /**
   * Takes two parameters of the same type, Provider<AnalyticsUtil>, so swapping them still
   * compiles but sends each value to the other field.
   */
  public static MembersInjector<SmpcDetailActivity.SmpcDetailFragment> create(
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider2) {
    return new SmpcDetailActivity_SmpcDetailFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, analyticsUtilProvider2);
  }

  /**
   * Each call resolves the providers anew in the listed order; a provider that throws leaves the
   * fragment partially injected.
   */
  @Override
  public void injectMembers(SmpcDetailActivity.SmpcDetailFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, configCatWrapperProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
    // Runs after the six base setters, including BaseFragment_MembersInjector.injectAnalyticsUtil,
    // so the value from analyticsUtilProvider2 is the last one written during injection.
    injectAnalyticsUtil(instance, analyticsUtilProvider2.get());
  }

  /**
   * Shares its name with the base injector's setter, and only the class prefix tells the two
   * apart. It assigns without checks, so a null instance throws NullPointerException.
   */
  public static void injectAnalyticsUtil(SmpcDetailActivity.SmpcDetailFragment instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
