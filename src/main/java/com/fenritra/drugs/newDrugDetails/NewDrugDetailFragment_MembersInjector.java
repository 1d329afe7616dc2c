/*
 * Fills the injected fields of an already constructed NewDrugDetailFragment. create() captures
 * nine providers, and injectMembers() asks each one for a value and assigns it. The first six
 * values are set through BaseFragment_MembersInjector's static helpers. The last three go through
 * this class's own static setters, which write the fragment's fields directly. Because they are
 * plain field writes from this package, those three fields cannot be private.
 */
package com.fenritra.drugs.newDrugDetails;

import dagger.MembersInjector;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

import dagger.internal.Provider;

public final class NewDrugDetailFragment_MembersInjector implements MembersInjector<NewDrugDetailFragment> {
  /**
   * Each field holds a provider, not a value, so nothing is fetched until injectMembers() runs.
   */
  private final Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  private final Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  private final Provider<RecentDrugsManager> recentDrugsManagerProvider;

  private final Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider;

  /**
   * Private; instances come only from create().
   */
  private NewDrugDetailFragment_MembersInjector(
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.recentDrugsManagerProvider = recentDrugsManagerProvider;
    this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers() and the
   * public static setters.
   */
  public static MembersInjector<NewDrugDetailFragment> create(
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<AddRemoveFavoritesUseCase> addRemoveFavoritesUseCaseProvider) {
    return new NewDrugDetailFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, addRemoveFavoritesUseCaseProvider);
  }

  /**
   * Works in place and returns nothing. Calling it again overwrites every field with whatever the
   * providers return at that time.
   */
  @Override
  public void injectMembers(NewDrugDetailFragment instance) {
    // Each provider's get() is called exactly once per injectMembers() call, in the order listed.
    // These six values go through BaseFragment_MembersInjector's static helpers.
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, configCatWrapperProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
    // These last three go through this class's own setters below.
    injectFavoriteDrugsManager(instance, favoriteDrugsManagerProvider.get());
    injectRecentDrugsManager(instance, recentDrugsManagerProvider.get());
    injectAddRemoveFavoritesUseCase(instance, addRemoveFavoritesUseCaseProvider.get());
  }

  /**
   * Static, so a value can be set on a fragment without building an injector. It writes the field
   * directly, with no null check, and replaces any earlier value.
   */
  public static void injectAddRemoveFavoritesUseCase(NewDrugDetailFragment instance,
      AddRemoveFavoritesUseCase addRemoveFavoritesUseCase) {
    instance.addRemoveFavoritesUseCase = addRemoveFavoritesUseCase;
  }

  /**
   * The same direct field write, for the favorites manager.
   */
  public static void injectFavoriteDrugsManager(NewDrugDetailFragment instance,
      FavoriteDrugsManager favoriteDrugsManager) {
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }

  /**
   * The same direct field write, for the recent-drugs manager.
   */
  public static void injectRecentDrugsManager(NewDrugDetailFragment instance,
      RecentDrugsManager recentDrugsManager) {
    instance.recentDrugsManager = recentDrugsManager;
  }
}
