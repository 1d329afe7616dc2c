/*
 * Injects a DataCollectionActivity with its inherited BaseActivity dependencies plus an
 * AppsFlyerLib instance from the AppsFlyer SDK. The typed injectMembers reuses
 * BaseActivity_MembersInjector's static setters for the thirteen shared fields. It then assigns
 * appsFlyer through its own setter. All values come from providers fixed when create builds the
 * injector. The base order is identical across injectors, so the same provider list, with one
 * extra at the end, wires each activity type.
 */
package com.fenritra.drugs.activities;

import dagger.internal.Provider;
import dagger.MembersInjector;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

public final class DataCollectionActivity_MembersInjector implements MembersInjector {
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

  /**
   * The fourteenth provider, and the only one not shared with BaseActivity_MembersInjector. Its
   * value is cast to AppsFlyerLib during injection.
   */
  private final Provider appsFlyerProvider;

  /**
   * Private, so create is the only way to build an instance. Arguments land in fields by position,
   * so appsFlyerProvider must come last.
   */
  private DataCollectionActivity_MembersInjector(Provider analyticsUtilProvider,
      Provider preferencesProvider, Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider, Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider, Provider promotionManagerProvider,
      Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider,
      Provider favoriteToolsMangerProvider, Provider syncFavoritesUseCaseProvider,
      Provider databaseInfoRepositoryProvider, Provider featureFlagsManagerProvider,
      Provider appsFlyerProvider) {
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
    this.appsFlyerProvider = appsFlyerProvider;
  }

  /**
   * Needed because MembersInjector is used as a raw type. The cast rejects any object that is not
   * a DataCollectionActivity with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DataCollectionActivity) instance);
  }

  /**
   * Each call asks every provider for a value once, in the order below. The thirteen base setters
   * run first, so appsFlyer is the last field written. An exception from any provider or cast
   * aborts the call with the earlier fields already set. For example, the AppsFlyerLib cast throws
   * if it is applied to a value from a misplaced provider.
   */
  public void injectMembers(DataCollectionActivity instance) {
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
    // Runs after all inherited fields are in place. The cast fails if the appsFlyer provider is
    // bound to something other than AppsFlyerLib.
    injectAppsFlyer(instance, (AppsFlyerLib) appsFlyerProvider.get());
  }

  /**
   * Builds a new injector on each call. The arguments mirror BaseActivity_MembersInjector.create
   * with appsFlyerProvider appended, and they are passed on unchanged in that order.
   */
  public static MembersInjector create(Provider analyticsUtilProvider,
      Provider preferencesProvider, Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider, Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider, Provider promotionManagerProvider,
      Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider,
      Provider favoriteToolsMangerProvider, Provider syncFavoritesUseCaseProvider,
      Provider databaseInfoRepositoryProvider, Provider featureFlagsManagerProvider,
      Provider appsFlyerProvider) {
    return new DataCollectionActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, featureFlagsManagerProvider, appsFlyerProvider);
  }

  /**
   * Plain field write with no null check. The activity's appsFlyer field must be visible from this
   * package for this to compile, and whatever the provider returned, null included, is stored.
   */
  public static void injectAppsFlyer(DataCollectionActivity instance, AppsFlyerLib appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }
}
