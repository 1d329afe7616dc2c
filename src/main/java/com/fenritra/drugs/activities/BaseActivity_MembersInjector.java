/*
 * Fills the thirteen injectable fields of a BaseActivity from Dagger providers held by one
 * injector instance. A caller gets the injector through create, then calls injectMembers on each
 * activity. That method pulls one value from every provider and hands it to a matching static
 * setter. The setters are public and static so the injectors for BaseActivity subclasses can reuse
 * them for the inherited fields before setting their own. The providers are raw types, so each
 * value is cast when it is injected.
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
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

public final class BaseActivity_MembersInjector implements MembersInjector {
  /**
   * There are thirteen providers, one per injected field. Each is queried on every injectMembers
   * call and never at construction, so whether activities share an object depends on how that
   * provider's binding is scoped.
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

  /**
   * Private so that create is the only entry point. Parameters are stored by position, so their
   * order here must match the order create passes them in.
   */
  private BaseActivity_MembersInjector(Provider analyticsUtilProvider,
      Provider preferencesProvider, Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider, Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider, Provider promotionManagerProvider,
      Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider,
      Provider favoriteToolsMangerProvider, Provider syncFavoritesUseCaseProvider,
      Provider databaseInfoRepositoryProvider, Provider featureFlagsManagerProvider) {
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
  }

  /**
   * Untyped bridge needed by the raw MembersInjector interface. Passing anything that is not a
   * BaseActivity throws ClassCastException at the cast, before any provider is queried.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseActivity) instance);
  }

  /**
   * Sets the fields in the fixed order below, calling get on each provider once. If create had
   * received the preferences and analytics providers swapped, the first cast to AnalyticsUtil
   * would throw ClassCastException and no field would be set. A failure partway through leaves the
   * earlier fields already assigned. A null instance passes the cast but throws
   * NullPointerException at the first assignment, after the analytics provider has already been
   * queried.
   */
  public void injectMembers(BaseActivity instance) {
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    injectPreferences(instance, (SharedPreferences) preferencesProvider.get());
    injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) subscriptionHandlingModelProvider.get());
    injectBottomSheetManager(instance, (BottomSheetManager) bottomSheetManagerProvider.get());
    injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    injectPromotionManager(instance, (PromotionManager) promotionManagerProvider.get());
    injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) favoriteDrugsManagerProvider.get());
    injectRecentDrugsManager(instance, (RecentDrugsManager) recentDrugsManagerProvider.get());
    injectFavoriteToolsManger(instance, (FavoriteToolsManger) favoriteToolsMangerProvider.get());
    injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) syncFavoritesUseCaseProvider.get());
    injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    injectFeatureFlagsManager(instance, (FeatureFlagsManager) featureFlagsManagerProvider.get());
  }

  /**
   * Factory that wires the thirteen providers into a new injector. Arguments are forwarded
   * unchanged and by position, so callers must supply them in the order declared here.
   */
  public static MembersInjector create(Provider analyticsUtilProvider,
      Provider preferencesProvider, Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider, Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider, Provider promotionManagerProvider,
      Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider,
      Provider favoriteToolsMangerProvider, Provider syncFavoritesUseCaseProvider,
      Provider databaseInfoRepositoryProvider, Provider featureFlagsManagerProvider) {
    return new BaseActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, featureFlagsManagerProvider);
  }

  /**
   * Direct field writes like this one need the BaseActivity field to be visible from this package.
   * A null argument is stored as is, with no check.
   */
  public static void injectAnalyticsUtil(BaseActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectBottomSheetManager(BaseActivity instance,
      BottomSheetManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }

  public static void injectConfigCatWrapper(BaseActivity instance,
      ConfigCatWrapper configCatWrapper) {
    instance.configCatWrapper = configCatWrapper;
  }

  public static void injectDatabaseHelperWrapper(BaseActivity instance,
      DatabaseHelperWrapper databaseHelperWrapper) {
    instance.databaseHelperWrapper = databaseHelperWrapper;
  }

  public static void injectDatabaseInfoRepository(BaseActivity instance,
      DatabaseInfoRepository databaseInfoRepository) {
    instance.databaseInfoRepository = databaseInfoRepository;
  }

  public static void injectFavoriteDrugsManager(BaseActivity instance,
      FavoriteDrugsManager favoriteDrugsManager) {
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }

  public static void injectFavoriteToolsManger(BaseActivity instance,
      FavoriteToolsManger favoriteToolsManger) {
    instance.favoriteToolsManger = favoriteToolsManger;
  }

  public static void injectFeatureFlagsManager(BaseActivity instance,
      FeatureFlagsManager featureFlagsManager) {
    instance.featureFlagsManager = featureFlagsManager;
  }

  /**
   * The value is injected as a plain SharedPreferences. Which preferences file backs it is decided
   * by the provider, not here.
   */
  public static void injectPreferences(BaseActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPromotionManager(BaseActivity instance,
      PromotionManager promotionManager) {
    instance.promotionManager = promotionManager;
  }

  public static void injectRecentDrugsManager(BaseActivity instance,
      RecentDrugsManager recentDrugsManager) {
    instance.recentDrugsManager = recentDrugsManager;
  }

  public static void injectSubscriptionHandlingModel(BaseActivity instance,
      SubscriptionHandlingModel subscriptionHandlingModel) {
    instance.subscriptionHandlingModel = subscriptionHandlingModel;
  }

  /**
   * The CountrySelectionActivity and DataCollectionActivity injectors in this package also call
   * this setter and its siblings, so changing a setter's signature affects them too.
   */
  public static void injectSyncFavoritesUseCase(BaseActivity instance,
      SyncFavoritesUseCase syncFavoritesUseCase) {
    instance.syncFavoritesUseCase = syncFavoritesUseCase;
  }
}
