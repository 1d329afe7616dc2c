/*
 * Fills a RegistrationActivity's injected fields from sixteen stored Providers in three stages.
 * The first stage covers thirteen values through BaseActivity_MembersInjector, the second
 * freemiumUtil through SSOActivity_MembersInjector, and the third registrationModel and
 * appsFlyerLib through this class's own static setters. create records the providers positionally.
 * injectMembers reads each provider once, casts the result and assigns it in that staged order.
 * The final providers are the only state, and because all sixteen share one raw type, only
 * argument position links a provider to its field.
 */
package com.fenritra.drugs.activities;

import dagger.internal.Provider;
import dagger.MembersInjector;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.FreemiumUtil;
import com.fenritra.drugs.utils.RecentDrugsManager;

/**
 * Sets the injected fields of a RegistrationActivity in three layers: thirteen BaseActivity
 * fields, then freemiumUtil through SSOActivity_MembersInjector, then this activity's own two
 * fields. Every holder field has the same type, Provider.
 */
public final class RegistrationActivity_MembersInjector implements MembersInjector {
  /**
   * The first thirteen holders feed BaseActivity setters and keep the same order as in the other
   * activity injectors of this package.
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
   * Its value is handed to SSOActivity_MembersInjector rather than set directly, so this field
   * belongs to the middle stage of injection.
   */
  private final Provider freemiumUtilProvider;

  /**
   * This holder and the next feed the two fields that RegistrationActivity declares itself, and
   * both are read last.
   */
  private final Provider registrationModelProvider;

  private final Provider appsFlyerLibProvider;

  /**
   * Private, so create is the only way to build an injector; the sixteen providers are stored
   * unchecked, and a null one fails only when its get runs.
   */
  private RegistrationActivity_MembersInjector(Provider analyticsUtilProvider,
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
      Provider freemiumUtilProvider,
      Provider registrationModelProvider,
      Provider appsFlyerLibProvider) {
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
    this.freemiumUtilProvider = freemiumUtilProvider;
    this.registrationModelProvider = registrationModelProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  public static MembersInjector create(
      Provider analyticsUtilProvider,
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
      Provider freemiumUtilProvider,
      Provider registrationModelProvider,
      Provider appsFlyerLibProvider) {
    // Forwards all sixteen providers in parameter order. With a raw Provider everywhere, swapping
    // registrationModelProvider and appsFlyerLibProvider would compile and then throw
    // ClassCastException at the RegistrationModel cast.
    return new RegistrationActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, featureFlagsManagerProvider, freemiumUtilProvider, registrationModelProvider, appsFlyerLibProvider);
  }

  /**
   * Entry point for the MembersInjector contract. Any object that is not a RegistrationActivity fails the
   * cast with ClassCastException. A null passes the cast and is handed on unchanged.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((RegistrationActivity) instance);
  }

  /**
   * Runs three stages in order: thirteen BaseActivity fields, then freemiumUtil, then this
   * activity's two fields. Each get is followed at once by its cast, so a wrongly typed value
   * throws at its own line and leaves earlier fields set. A failure at the FreemiumUtil cast, for
   * instance, leaves all thirteen inherited fields filled and both own fields unset.
   */
  public void injectMembers(RegistrationActivity instance) {
    // The cast turns the raw Provider's Object back into the field type; this is the earliest line
    // that can throw for a misordered create call.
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
    // Passing this instance to SSOActivity_MembersInjector's setter makes the middle stage reuse
    // that class's logic instead of assigning freemiumUtil here.
    SSOActivity_MembersInjector.injectFreemiumUtil(instance, (FreemiumUtil) freemiumUtilProvider.get());
    // Runs only after the inherited and SSOActivity-stage fields are set, which keeps the stages
    // in order.
    injectRegistrationModel(instance, (RegistrationModel) registrationModelProvider.get());
    injectAppsFlyerLib(instance, (AppsFlyerLib) appsFlyerLibProvider.get());
  }

  /**
   * Static and public, usable without an injector instance. It writes the value unchanged, null
   * included, and a null instance raises NullPointerException on the assignment.
   */
  public static void injectRegistrationModel(RegistrationActivity instance,
      RegistrationModel registrationModel) {
    instance.registrationModel = registrationModel;
  }

  /**
   * Like injectRegistrationModel, it assigns whatever it receives, null included, and it is the
   * final write of every injectMembers call.
   */
  public static void injectAppsFlyerLib(RegistrationActivity instance, AppsFlyerLib appsFlyerLib) {
    instance.appsFlyerLib = appsFlyerLib;
  }
}
