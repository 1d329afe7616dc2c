/*
 * Populates a ToolWebViewActivity's injected dependencies from fifteen Dagger providers captured
 * by create. injectMembers resolves each provider on every call. Thirteen values go through
 * BaseActivity_MembersInjector's shared static helpers. The tools manager and the
 * add/remove-favorites use case go through this class's two helpers, which assign the activity's
 * fields directly. Providers are resolved only at injection, so building the injector creates no
 * dependency, and provider scope decides whether repeated injection yields the same objects.
 */
package com.fenritra.drugs.activities;

import dagger.internal.Provider;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

import dagger.MembersInjector;

public final class ToolWebViewActivity_MembersInjector implements MembersInjector<ToolWebViewActivity> {
  /**
   * Held as raw Provider, so every get() result is cast to its expected type in injectMembers. A
   * type mismatch only shows up there, as a ClassCastException.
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
   * Together with addRemoveFavoritesUseCaseProvider, one of the two providers beyond the thirteen
   * base-activity dependencies. The constructor and create take these two as their last two
   * arguments.
   */
  private final Provider toolManagerProvider;

  private final Provider addRemoveFavoritesUseCaseProvider;

  /**
   * Reachable only through create. The constructor stores the provider references and calls get()
   * on none of them.
   */
  private ToolWebViewActivity_MembersInjector(Provider analyticsUtilProvider,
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
      Provider toolManagerProvider,
      Provider addRemoveFavoritesUseCaseProvider) {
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
    this.toolManagerProvider = toolManagerProvider;
    this.addRemoveFavoritesUseCaseProvider = addRemoveFavoritesUseCaseProvider;
  }

  /**
   * All fifteen parameters share one raw type, so the compiler cannot catch a swapped pair. For
   * example, passing the tool-manager provider in the last slot would make injectMembers cast a
   * ToolsManager to AddRemoveFavoritesUseCase and throw.
   */
  public static MembersInjector<ToolWebViewActivity> create(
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
      Provider toolManagerProvider,
      Provider addRemoveFavoritesUseCaseProvider) {
    return new ToolWebViewActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, featureFlagsManagerProvider, toolManagerProvider, addRemoveFavoritesUseCaseProvider);
  }

  /**
   * Order matters when a provider fails. Providers are resolved top to bottom, so if the twelfth
   * provider throws, the first eleven values are already set and the remaining four are not set by
   * this call.
   */
  @Override
  public void injectMembers(ToolWebViewActivity instance) {
    // The same thirteen base-activity calls appear in SubscriptionsActivity's injector, keeping
    // the setting of shared dependencies in BaseActivity_MembersInjector.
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
    // The two screen-specific dependencies follow, in the same order in which their providers were
    // passed to create.
    injectToolManager(instance, (ToolsManager) toolManagerProvider.get());
    injectAddRemoveFavoritesUseCase(instance, (AddRemoveFavoritesUseCase) addRemoveFavoritesUseCaseProvider.get());
  }

  /**
   * Assigns the field directly with no null check. It can also be called on its own to set the
   * tools manager without a full injection.
   */
  public static void injectToolManager(ToolWebViewActivity instance, ToolsManager toolManager) {
    instance.toolManager = toolManager;
  }

  /**
   * Same direct assignment for the favorites use case. A second call simply overwrites the
   * previous value.
   */
  public static void injectAddRemoveFavoritesUseCase(ToolWebViewActivity instance,
      AddRemoveFavoritesUseCase addRemoveFavoritesUseCase) {
    instance.addRemoveFavoritesUseCase = addRemoveFavoritesUseCase;
  }
}
