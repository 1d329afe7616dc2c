/*
 * Populates a CountrySelectionActivity with fourteen values from Dagger providers: the thirteen
 * fields it inherits from BaseActivity and its own countryManager. The injection method hands the
 * inherited fields to BaseActivity_MembersInjector's public static setters. Those setters accept
 * this activity only because it is a BaseActivity subclass. It then sets countryManager last with
 * its own setter. Callers build the injector through create and can reuse it for each activity
 * instance.
 */
package com.fenritra.drugs.activities;

import dagger.internal.Provider;
import dagger.MembersInjector;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

public final class CountrySelectionActivity_MembersInjector implements MembersInjector {
  /**
   * Holds the same thirteen base providers as BaseActivity_MembersInjector, in the same order,
   * plus countryManagerProvider at the end. A new base dependency would have to be added to both
   * injectors.
   */
  private final Provider analyticsUtilProvider;

  private final Provider preferencesProvider;

  private final Provider subscriptionHandlingModelProvider;

  private final Provider bottomSheetManagerProvider;

  private final Provider configCatWrapperProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider promotionManagerProvider;

  private final Provider favoriteDrugsManagerProvider;

  private final Provider recentDrugsManagerProvider;

  private final Provider favoriteToolsMangerProvider;

  private final Provider syncFavoritesUseCaseProvider;

  private final Provider databaseInfoRepositoryProvider;

  private final Provider featureFlagsManagerProvider;

  private final Provider countryManagerProvider;

  /**
   * Stores the providers by position. The fourteenth argument is the country-manager provider,
   * which matches the order create forwards them in.
   */
  private CountrySelectionActivity_MembersInjector(Provider analyticsUtilProvider,
      Provider preferencesProvider, Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider, Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider, Provider promotionManagerProvider,
      Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider,
      Provider favoriteToolsMangerProvider, Provider syncFavoritesUseCaseProvider,
      Provider databaseInfoRepositoryProvider, Provider featureFlagsManagerProvider,
      Provider countryManagerProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionHandlingModelProvider = subscriptionHandlingModelProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.recentDrugsManagerProvider = recentDrugsManagerProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.syncFavoritesUseCaseProvider = syncFavoritesUseCaseProvider;
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  /**
   * Bridge for the raw interface. Any argument that is not a CountrySelectionActivity, even a
   * plain BaseActivity, fails the cast with ClassCastException before any provider is queried.
   */
  public void injectMembers(Object instance) {
    injectMembers((CountrySelectionActivity) instance);
  }

  /**
   * Queries each provider once per call, base fields first and countryManager last. If any get or
   * cast throws, countryManager stays unset while the earlier fields are already assigned.
   */
  public void injectMembers(CountrySelectionActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) preferencesProvider.get());
    BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get());
    BaseActivity_MembersInjector.injectBottomSheetManager(instance, (BottomSheetManager) bottomSheetManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) promotionManagerProvider.get());
    BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) favoriteDrugsManagerProvider.get());
    BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) recentDrugsManagerProvider.get());
    BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) favoriteToolsMangerProvider.get());
    BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) syncFavoritesUseCaseProvider.get());
    BaseActivity_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseActivity_MembersInjector.injectFeatureFlagsManager(instance, (FeatureFlagsManager) featureFlagsManagerProvider.get());
    // This is the only field set through this injector's own setter. The provider's value is cast
    // to CountryManager, so a provider bound to another type fails here.
    injectCountryManager(instance, (CountryManager) countryManagerProvider.get());
  }

  /**
   * Entry point for building the injector. It takes the base providers in the same order as
   * BaseActivity_MembersInjector.create, with the country-manager provider appended as the
   * fourteenth argument.
   */
  public static MembersInjector create(Provider analyticsUtilProvider,
      Provider preferencesProvider, Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider, Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider, Provider promotionManagerProvider,
      Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider,
      Provider favoriteToolsMangerProvider, Provider syncFavoritesUseCaseProvider,
      Provider databaseInfoRepositoryProvider, Provider featureFlagsManagerProvider,
      Provider countryManagerProvider) {
    return new CountrySelectionActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, featureFlagsManagerProvider, countryManagerProvider);
  }

  /**
   * Writes the field directly with no null check, so the field must be non-private and visible
   * from this package. Passing null leaves countryManager null.
   */
  public static void injectCountryManager(CountrySelectionActivity instance,
      CountryManager countryManager) {
    instance.countryManager = countryManager;
  }
}
