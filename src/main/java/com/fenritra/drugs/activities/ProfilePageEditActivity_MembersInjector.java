/*
 * Fills a ProfilePageEditActivity's injected fields from fourteen Providers. create takes the
 * providers in a fixed positional order and stores them. Each later injectMembers call takes one
 * value from every provider, casts it to the field's type and writes it. The thirteen inherited
 * fields go through BaseActivity_MembersInjector's static setters, and professionsRepository goes
 * through this class's own setter after them. The final providers are the only state, so one
 * injector can fill any number of activities, and the argument order passed to create must match
 * the parameter list because a mismatch shows up only as a ClassCastException during injection.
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
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

/**
 * Sets the injected fields of a ProfilePageEditActivity. The first thirteen are shared with
 * BaseActivity, and professionsRepository comes last. Every holder field has the same type,
 * Provider, so the compiler cannot tell them apart.
 */
public final class ProfilePageEditActivity_MembersInjector implements MembersInjector {
  /**
   * The first of thirteen holders feeding BaseActivity fields; a holder's position in the
   * constructor and in create is what ties it to its setter in injectMembers.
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
   * The only holder for a field that this activity declares itself, consumed last in
   * injectMembers.
   */
  private final Provider professionsRepositoryProvider;

  /**
   * Private, so instances come only from create. The providers are stored without null checks, so
   * a null one fails with NullPointerException only when injectMembers calls get on it.
   */
  private ProfilePageEditActivity_MembersInjector(Provider analyticsUtilProvider,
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
      Provider professionsRepositoryProvider) {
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
    this.professionsRepositoryProvider = professionsRepositoryProvider;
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
      Provider professionsRepositoryProvider) {
    // Arguments are forwarded in exactly the parameter order; because every one is a raw Provider,
    // reordering them would still compile and would fail only when an activity is injected.
    return new ProfilePageEditActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, featureFlagsManagerProvider, professionsRepositoryProvider);
  }

  /**
   * Entry point for the MembersInjector contract. Any object that is not a ProfilePageEditActivity fails
   * the cast with ClassCastException. A null passes the cast and is handed on unchanged.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ProfilePageEditActivity) instance);
  }

  /**
   * Assigns fields in a fixed order, inherited ones first. Each provider's get runs once per call,
   * and its result is cast before its setter runs. If a cast fails, for example because the sixth
   * provider yields something other than a DatabaseHelperWrapper, the exception leaves the first
   * five fields set and the rest untouched.
   */
  public void injectMembers(ProfilePageEditActivity instance) {
    // The cast restores the type that the raw Provider erases. If the first two providers were
    // swapped in create, this line would cast a SharedPreferences to AnalyticsUtil and throw
    // before any field is written.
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
    // Runs only after all thirteen inherited fields are set, so professionsRepository is the last
    // field assigned.
    injectProfessionsRepository(instance, (ProfessionsRepository) professionsRepositoryProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector instance, as injectMembers calls
   * BaseActivity_MembersInjector. It stores the value as given, null included, and a null instance
   * throws NullPointerException on the assignment.
   */
  public static void injectProfessionsRepository(ProfilePageEditActivity instance,
      ProfessionsRepository professionsRepository) {
    instance.professionsRepository = professionsRepository;
  }
}
