/*
 * Fills the fragment's injected fields from seven providers. create stores the providers, and
 * injectMembers reads one value from each and writes it into the fragment. Six values go through
 * BaseFragment_MembersInjector, and the favorite-drugs manager is written directly by
 * injectFavoriteDrugsManager.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import dagger.MembersInjector;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;

public final class InteractionResolverDrugsFragment_MembersInjector implements MembersInjector<InteractionResolverDrugsFragment> {
  /**
   * The providers are raw, so the casts in injectMembers are the only type check. A wrong type
   * throws ClassCastException before the later fields are set.
   */
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  private final Provider featureFlagsManagerProvider;

  private final Provider favoriteDrugsManagerProvider;

  /**
   * Reachable only through create; the parameter order matches the field order.
   */
  private InteractionResolverDrugsFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider featureFlagsManagerProvider,
      Provider favoriteDrugsManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
  }

  public static MembersInjector<InteractionResolverDrugsFragment> create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider featureFlagsManagerProvider,
      Provider favoriteDrugsManagerProvider) {
    return new InteractionResolverDrugsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, favoriteDrugsManagerProvider);
  }

  @Override
  public void injectMembers(InteractionResolverDrugsFragment instance) {
    // The values set through BaseFragment_MembersInjector go first, in a fixed order. If a
    // provider throws, every field after it stays unset, and the fragment is left partly injected.
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, ((DatabaseInfoRepository) databaseInfoRepositoryProvider.get()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, ((SharedPreferences) sharedPreferencesProvider.get()));
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, ((AnalyticsUtil) analyticsUtilProvider.get()));
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, ((DatabaseHelperWrapper) databaseHelperWrapperProvider.get()));
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, ((ConfigCatWrapper) configCatWrapperProvider.get()));
    BaseFragment_MembersInjector.injectFeatureFlagsManager(instance, ((FeatureFlagsManager) featureFlagsManagerProvider.get()));
    // This field is written by the local helper rather than through BaseFragment_MembersInjector.
    injectFavoriteDrugsManager(instance, ((FavoriteDrugsManager) favoriteDrugsManagerProvider.get()));
  }

  public static void injectFavoriteDrugsManager(
      InteractionResolverDrugsFragment instance, FavoriteDrugsManager favoriteDrugsManager) {
    // Direct field write, so favoriteDrugsManager must stay visible within this package. Each call
    // overwrites any earlier value.
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }
}
