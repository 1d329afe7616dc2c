/*
 * Sets Icd10Fragment's injected fields: six through BaseFragment_MembersInjector's static setters,
 * then two declared for Icd10Fragment itself, the top-bar icon manager and the bottom-sheet
 * manager. create() stores one Provider per field, and injectMembers() calls get() on each
 * provider every time it runs. Reusing BaseFragment_MembersInjector's setters means the six shared
 * fields are filled by the same code that fills them for other BaseFragment types. The two own
 * setters write the fields directly, so those fields must be reachable from this package.
 */
package com.fenritra.drugs.fragments;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FeatureFlagsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Icd10Fragment_MembersInjector implements MembersInjector<Icd10Fragment> {
  private final Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  private final Provider<TopBarIconManager> topBarIconManagerProvider;

  private final Provider<BottomSheetManager> bottomSheetManagerProvider;

  /**
   * Private, so create() is the only way to build an instance.
   */
  private Icd10Fragment_MembersInjector(
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<TopBarIconManager> topBarIconManagerProvider,
      Provider<BottomSheetManager> bottomSheetManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.topBarIconManagerProvider = topBarIconManagerProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
  }

  /**
   * The eight providers are stored in the order given. Each has a different type, so passing them
   * in the wrong order fails to compile.
   */
  public static MembersInjector<Icd10Fragment> create(
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<TopBarIconManager> topBarIconManagerProvider,
      Provider<BottomSheetManager> bottomSheetManagerProvider) {
    return new Icd10Fragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, topBarIconManagerProvider, bottomSheetManagerProvider);
  }

  @Override
  public void injectMembers(Icd10Fragment instance) {
    // The six base fields are filled first, in a fixed order (database info repository, shared
    // preferences, analytics, database wrapper, ConfigCat wrapper, feature flags), and the two
    // Icd10Fragment fields come after. Each get() is evaluated just before its setter, so if one
    // provider throws, the fields before it are already set and the later ones are not.
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, configCatWrapperProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
    // Only these two setters belong to this class; everything above delegates to
    // BaseFragment_MembersInjector.
    injectTopBarIconManager(instance, topBarIconManagerProvider.get());
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
  }

  public static void injectTopBarIconManager(Icd10Fragment instance,
      TopBarIconManager topBarIconManager) {
    // Plain assignment with no null check; a null from the provider is stored as is.
    instance.topBarIconManager = topBarIconManager;
  }

  public static void injectBottomSheetManager(Icd10Fragment instance,
      BottomSheetManager bottomSheetManager) {
    // Like the setter above, this is public and static, so a single field can be set without
    // building an injector.
    instance.bottomSheetManager = bottomSheetManager;
  }
}
