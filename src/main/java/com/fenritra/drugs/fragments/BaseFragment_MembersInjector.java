/*
 * Writes six dependencies into a BaseFragment's fields. create stores one Dagger provider per
 * dependency, and injectMembers asks each provider once and passes the result to a static setter
 * that assigns the matching field. The CmeFragment and DrugsFragment injectors call these same
 * static setters for the fields their fragments inherit from BaseFragment.
 */
package com.fenritra.drugs.fragments;

import dagger.internal.Provider;
import dagger.MembersInjector;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FeatureFlagsManager;


/**
 * Uses raw Provider and MembersInjector types, so each provided value is cast where it is used. A
 * provider bound to the wrong type fails with ClassCastException during injection, not when the
 * injector is built.
 */
public final class BaseFragment_MembersInjector implements MembersInjector {
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  private final Provider featureFlagsManagerProvider;

  /**
   * Reached only through create. All six parameters share one raw type, so swapping two arguments
   * would still compile and hand a field the wrong provider until the cast fails.
   */
  private BaseFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider featureFlagsManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
  }

  public static MembersInjector create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider featureFlagsManagerProvider) {
    return new BaseFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider);
  }

  /**
   * Entry point for the raw interface. An object that is not a BaseFragment throws
   * ClassCastException before any field is written.
   */
  public void injectMembers(Object o) {
    injectMembers((BaseFragment) o);
  }

  /**
   * Fields are written in this fixed order, with one get() per provider per call. If a get() or a
   * cast throws, fields written earlier keep their new values and later ones are left untouched.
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
   * Assigns the field directly, so BaseFragment's field must stay visible to this package; a null
   * argument is stored as is.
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
