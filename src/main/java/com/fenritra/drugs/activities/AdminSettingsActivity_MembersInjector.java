/*
 * Fills the dependency fields of an AdminSettingsActivity from nineteen Dagger providers handed to
 * create. Building the injector only stores the providers. Each call to injectMembers then asks
 * every provider for one value and assigns it. The first thirteen values go through the static
 * setters of BaseActivity_MembersInjector, and the last six go through this class's own static
 * setters, which write the activity's fields directly. Whether repeated injections share an object
 * depends on how each provider was bound, not on this class.
 */
package com.fenritra.drugs.activities;

import dagger.MembersInjector;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.interceptors.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLimitsProvider;
import com.fenritra.drugs.utils.automaticPaywallsLimits.AutomaticPaywallLocationsProvider;

public final class AdminSettingsActivity_MembersInjector implements MembersInjector<AdminSettingsActivity> {
  /**
   * Each field holds a provider rather than a value, so no dependency is built until injectMembers
   * calls get.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider;

  private final Provider<BottomSheetManager> bottomSheetManagerProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<PromotionManager> promotionManagerProvider;

  private final Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  private final Provider<RecentDrugsManager> recentDrugsManagerProvider;

  private final Provider<FavoriteToolsManger> favoriteToolsMangerProvider;

  private final Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider;

  private final Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  private final Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider;

  private final Provider<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider;

  private final Provider<PurchasingRepositoryImpl> purchasingRepositoryImplProvider;

  private final Provider<EntitlementAccessModel> featureAccessModelProvider;

  private final Provider<AutomaticPaywallLocationsProvider> automaticPaywallLocationsProvider;

  private final Provider<AutomaticPaywallLimitsProvider> automaticPaywallLimitsProvider;

  /**
   * Private, so instances come only from create; the nineteen parameters keep the same order as in
   * create and injectMembers.
   */
  private AdminSettingsActivity_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider<BottomSheetManager> bottomSheetManagerProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider,
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider,
      Provider<PurchasingRepositoryImpl> purchasingRepositoryImplProvider,
      Provider<EntitlementAccessModel> featureAccessModelProvider,
      Provider<AutomaticPaywallLocationsProvider> automaticPaywallLocationsProvider,
      Provider<AutomaticPaywallLimitsProvider> automaticPaywallLimitsProvider) {
    // Only stores the providers; no get call happens here, so building the injector never builds a
    // dependency.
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
    this.fenritraApiHostSelectionInterceptorProvider = fenritraApiHostSelectionInterceptorProvider;
    this.databaseApiHostSelectionInterceptorProvider = databaseApiHostSelectionInterceptorProvider;
    this.purchasingRepositoryImplProvider = purchasingRepositoryImplProvider;
    this.featureAccessModelProvider = featureAccessModelProvider;
    this.automaticPaywallLocationsProvider = automaticPaywallLocationsProvider;
    this.automaticPaywallLimitsProvider = automaticPaywallLimitsProvider;
  }

  /**
   * Static factory that wraps the providers without checking them; a null provider shows up only
   * when injectMembers calls get on it, as a NullPointerException.
   */
  public static MembersInjector<AdminSettingsActivity> create(
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SubscriptionHandlingModel> subscriptionHandlingModelProvider,
      Provider<BottomSheetManager> bottomSheetManagerProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider,
      Provider<RecentDrugsManager> recentDrugsManagerProvider,
      Provider<FavoriteToolsManger> favoriteToolsMangerProvider,
      Provider<SyncFavoritesUseCase> syncFavoritesUseCaseProvider,
      Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<FenritraApiHostSelectionInterceptor> fenritraApiHostSelectionInterceptorProvider,
      Provider<DatabaseApiHostSelectionInterceptor> databaseApiHostSelectionInterceptorProvider,
      Provider<PurchasingRepositoryImpl> purchasingRepositoryImplProvider,
      Provider<EntitlementAccessModel> featureAccessModelProvider,
      Provider<AutomaticPaywallLocationsProvider> automaticPaywallLocationsProvider,
      Provider<AutomaticPaywallLimitsProvider> automaticPaywallLimitsProvider) {
    // Arguments pass by position, but every provider has a different type argument, so a swapped
    // pair fails to compile rather than injecting the wrong object.
    return new AdminSettingsActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, featureFlagsManagerProvider, fenritraApiHostSelectionInterceptorProvider, databaseApiHostSelectionInterceptorProvider, purchasingRepositoryImplProvider, featureAccessModelProvider, automaticPaywallLocationsProvider, automaticPaywallLimitsProvider);
  }

  /**
   * Calls get once per field, so each injection fetches values anew; calling it twice on the same
   * activity replaces every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(AdminSettingsActivity instance) {
    // The first thirteen assignments go through BaseActivity_MembersInjector's static setters,
    // each taking the activity and the value from the matching provider.
    BaseActivity_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, subscriptionHandlingModelProvider.get());
    BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigCatWrapper(instance, configCatWrapperProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    BaseActivity_MembersInjector.injectPromotionManager(instance, promotionManagerProvider.get());
    BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, favoriteDrugsManagerProvider.get());
    BaseActivity_MembersInjector.injectRecentDrugsManager(instance, recentDrugsManagerProvider.get());
    BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, favoriteToolsMangerProvider.get());
    BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, syncFavoritesUseCaseProvider.get());
    BaseActivity_MembersInjector.injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
    BaseActivity_MembersInjector.injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
    // The six remaining values go through this class's own setters, after every value handed to
    // the BaseActivity_MembersInjector setters is already in place.
    injectFenritraApiHostSelectionInterceptor(instance, fenritraApiHostSelectionInterceptorProvider.get());
    injectDatabaseApiHostSelectionInterceptor(instance, databaseApiHostSelectionInterceptorProvider.get());
    injectPurchasingRepositoryImpl(instance, purchasingRepositoryImplProvider.get());
    // The value from featureAccessModelProvider is typed EntitlementAccessModel and is stored
    // under the activity's featureAccessModel field.
    injectFeatureAccessModel(instance, featureAccessModelProvider.get());
    injectAutomaticPaywallLocations(instance, automaticPaywallLocationsProvider.get());
    injectAutomaticPaywallLimits(instance, automaticPaywallLimitsProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector. It assigns the argument as
   * given, null included, and it compiles only because the field is visible from this package.
   */
  public static void injectFenritraApiHostSelectionInterceptor(
      AdminSettingsActivity instance, FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor) {
    instance.fenritraApiHostSelectionInterceptor = fenritraApiHostSelectionInterceptor;
  }

  public static void injectDatabaseApiHostSelectionInterceptor(AdminSettingsActivity instance,
      DatabaseApiHostSelectionInterceptor databaseApiHostSelectionInterceptor) {
    instance.databaseApiHostSelectionInterceptor = databaseApiHostSelectionInterceptor;
  }

  public static void injectPurchasingRepositoryImpl(AdminSettingsActivity instance,
      PurchasingRepositoryImpl purchasingRepositoryImpl) {
    // Takes the concrete PurchasingRepositoryImpl type, so the matching provider must supply that
    // class or a subclass.
    instance.purchasingRepositoryImpl = purchasingRepositoryImpl;
  }

  public static void injectFeatureAccessModel(AdminSettingsActivity instance,
      EntitlementAccessModel featureAccessModel) {
    instance.featureAccessModel = featureAccessModel;
  }

  /**
   * Stores the AutomaticPaywallLocationsProvider object itself in automaticPaywallLocations;
   * nothing is read from it here.
   */
  public static void injectAutomaticPaywallLocations(AdminSettingsActivity instance,
      AutomaticPaywallLocationsProvider automaticPaywallLocations) {
    instance.automaticPaywallLocations = automaticPaywallLocations;
  }

  /**
   * This is the last setter injectMembers calls, so once it returns all nineteen fields hold
   * values from their providers.
   */
  public static void injectAutomaticPaywallLimits(AdminSettingsActivity instance,
      AutomaticPaywallLimitsProvider automaticPaywallLimits) {
    instance.automaticPaywallLimits = automaticPaywallLimits;
  }
}
