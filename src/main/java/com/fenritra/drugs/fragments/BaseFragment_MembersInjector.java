package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FeatureFlagsManager;

import aa.a_2;
import ma.c_2;

/**
 * Sets the injectable fields of a BaseFragment from six providers. The static inject methods below
 * are public so subclass injectors can set the same base fields the same way.
 */
public final class BaseFragment_MembersInjector implements a_2 {
  private final c_2 databaseInfoRepositoryProvider;

  private final c_2 sharedPreferencesProvider;

  private final c_2 analyticsUtilProvider;

  private final c_2 databaseHelperWrapperProvider;

  private final c_2 configCatWrapperProvider;

  private final c_2 featureFlagsManagerProvider;

  /**
   * Arguments are positional and all share one declared type. Swapping two compiles fine and only
   * fails at the casts in injectMembers.
   */
  private BaseFragment_MembersInjector(
      c_2 databaseInfoRepositoryProvider,
      c_2 sharedPreferencesProvider,
      c_2 analyticsUtilProvider,
      c_2 databaseHelperWrapperProvider,
      c_2 configCatWrapperProvider,
      c_2 featureFlagsManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
  }

  public static a_2 create(
      c_2 databaseInfoRepositoryProvider,
      c_2 sharedPreferencesProvider,
      c_2 analyticsUtilProvider,
      c_2 databaseHelperWrapperProvider,
      c_2 configCatWrapperProvider,
      c_2 featureFlagsManagerProvider) {
    return new BaseFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider);
  }

  /**
   * Untyped entry point. Anything but a BaseFragment fails the cast with ClassCastException.
   */
  public void injectMembers(Object o) {
    injectMembers((BaseFragment) o);
  }

  /**
   * get() is called on every provider at each injection, so whether an instance is shared or new
   * is up to the provider. Subclass injectors repeat these six steps in this order before setting
   * their own fields.
   */
  public void injectMembers(BaseFragment instance) {
    injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    injectFeatureFlagsManager(instance, (FeatureFlagsManager) featureFlagsManagerProvider.get());
  }

  /**
   * Plain field writes. The target fields must stay reachable from this class for these setters to
   * compile.
   */
  public static void injectAnalyticsUtil(BaseFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectConfigCatWrapper(BaseFragment instance, ConfigCatWrapper configCatWrapper) {
    instance.configCatWrapper = configCatWrapper;
  }

  public static void injectDatabaseHelperWrapper(BaseFragment instance,
      DatabaseHelperWrapper databaseHelperWrapper) {
    instance.databaseHelperWrapper = databaseHelperWrapper;
  }

  public static void injectDatabaseInfoRepository(BaseFragment instance,
      DatabaseInfoRepository databaseInfoRepository) {
    instance.databaseInfoRepository = databaseInfoRepository;
  }

  public static void injectFeatureFlagsManager(BaseFragment instance,
      FeatureFlagsManager featureFlagsManager) {
    instance.featureFlagsManager = featureFlagsManager;
  }

  public static void injectSharedPreferences(BaseFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
