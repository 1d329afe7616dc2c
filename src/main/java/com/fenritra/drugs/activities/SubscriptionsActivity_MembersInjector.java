/*
 * Fills the injectable dependencies of a SubscriptionsActivity from fourteen Dagger providers
 * captured by create. The thirteen values handled by BaseActivity_MembersInjector are set through
 * its static helpers. The purchasing repository is set through this class's own helper.
 * injectMembers asks each provider for a value on every call, so whether instances are shared or
 * fresh depends on how each provider is scoped.
 */
package com.fenritra.drugs.activities;

import dagger.internal.Provider;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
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

import dagger.MembersInjector;

public final class SubscriptionsActivity_MembersInjector implements MembersInjector<SubscriptionsActivity> {
  /**
   * The providers are raw dagger.internal.Provider types, so each get() result is cast in
   * injectMembers. A provider yielding the wrong type fails there with ClassCastException, not
   * when the injector is built.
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
   * The only provider not routed through BaseActivity_MembersInjector; its value goes through
   * injectPurchasingRepositoryImpl.
   */
  private final Provider purchasingRepositoryImplProvider;

  /**
   * Private, so instances come only from create. It just stores the providers and resolves none of
   * them, so building the injector creates no dependency.
   */
  private SubscriptionsActivity_MembersInjector(Provider analyticsUtilProvider,
      Provider preferencesProvider,
      Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider,
      Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider recentDrugsManagerProvider,
      Provider favoriteToolsMangerProvider,
      Provider syncFavoritesUseCaseProvider,
      Provider databaseInfoRepositoryProvider,
      Provider featureFlagsManagerProvider,
      Provider purchasingRepositoryImplProvider) {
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
    this.purchasingRepositoryImplProvider = purchasingRepositoryImplProvider;
  }

  /**
   * The parameter order must match the constructor's. All parameters share one raw Provider type,
   * so swapping two still compiles but makes the casts in injectMembers fail at runtime. For
   * example, a preferences provider passed in the first slot would be cast to AnalyticsUtil and
   * throw.
   */
  public static MembersInjector<SubscriptionsActivity> create(
      Provider analyticsUtilProvider, Provider preferencesProvider,
      Provider subscriptionHandlingModelProvider,
      Provider bottomSheetManagerProvider,
      Provider configCatWrapperProvider,
      Provider databaseHelperWrapperProvider,
      Provider promotionManagerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider recentDrugsManagerProvider,
      Provider favoriteToolsMangerProvider,
      Provider syncFavoritesUseCaseProvider,
      Provider databaseInfoRepositoryProvider,
      Provider featureFlagsManagerProvider,
      Provider purchasingRepositoryImplProvider) {
    return new SubscriptionsActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, featureFlagsManagerProvider, purchasingRepositoryImplProvider);
  }

  /**
   * Resolves every provider on each call, top to bottom, and hands each result to a helper that
   * sets it on the given activity. Calling it twice replaces all fourteen values with whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(SubscriptionsActivity instance) {
    // The thirteen base dependencies go through the shared helpers, so this injector reuses
    // setting logic written once in BaseActivity_MembersInjector.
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
    // The repository is set last. If its provider throws, the thirteen values above have already
    // been set and stay set.
    injectPurchasingRepositoryImpl(instance, (PurchasingRepositoryImpl) purchasingRepositoryImplProvider.get());
  }

  /**
   * Public and static, so a caller can set the repository without building an injector. There is
   * no null check, so a null argument is stored as is.
   */
  public static void injectPurchasingRepositoryImpl(SubscriptionsActivity instance,
      PurchasingRepositoryImpl purchasingRepositoryImpl) {
    instance.purchasingRepositoryImpl = purchasingRepositoryImpl;
  }
}
