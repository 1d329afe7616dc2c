/*
 * Writes seven dependencies into a CmeFragment: six fields it inherits from BaseFragment, set
 * through BaseFragment_MembersInjector's static setters, and its own TopBarIconManager field.
 * create stores one provider for each, and injectMembers asks every provider once and writes the
 * results, base fields first.
 */
package com.fenritra.drugs.fragments;

import dagger.internal.Provider;
import dagger.MembersInjector;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FeatureFlagsManager;


/**
 * Raw types throughout, so each value is cast on use and a provider bound to the wrong type fails
 * only when injectMembers runs.
 */
public final class CmeFragment_MembersInjector implements MembersInjector {
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  private final Provider featureFlagsManagerProvider;

  private final Provider topBarIconManagerProvider;

  /**
   * Takes the same argument order as create. Every parameter has the same raw type, so the
   * compiler cannot catch two swapped providers.
   */
  private CmeFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider featureFlagsManagerProvider,
      Provider topBarIconManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.topBarIconManagerProvider = topBarIconManagerProvider;
  }

  public static MembersInjector create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider featureFlagsManagerProvider,
      Provider topBarIconManagerProvider) {
    return new CmeFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, topBarIconManagerProvider);
  }

  /**
   * Casts first, so an argument that is not a CmeFragment throws before any field is set.
   */
  public void injectMembers(Object o) {
    injectMembers((CmeFragment) o);
  }

  /**
   * Handing instance to the BaseFragment setters compiles because a CmeFragment is a BaseFragment.
   * A field added to BaseFragment's injections is not set here unless this method also calls its
   * setter.
   */
  public void injectMembers(CmeFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsManager(instance, (FeatureFlagsManager) featureFlagsManagerProvider.get());
    // This is the last write, so if this provider throws, all six base fields are already set and
    // topBarIconManager keeps its old value.
    injectTopBarIconManager(instance, (TopBarIconManager) topBarIconManagerProvider.get());
  }

  /**
   * Direct assignment, so the field on CmeFragment must stay visible to this package.
   */
  public static void injectTopBarIconManager(CmeFragment instance,
      TopBarIconManager topBarIconManager) {
    instance.topBarIconManager = topBarIconManager;
  }
}
