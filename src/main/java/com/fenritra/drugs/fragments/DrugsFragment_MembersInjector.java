/*
 * Writes ten dependencies into a DrugsFragment. Six are fields it inherits from BaseFragment, set
 * through BaseFragment_MembersInjector's static setters. Four are its own: favorite drugs, recent
 * drugs, the bottom sheet manager and the paywall display limiter. create stores one provider per
 * field, and injectMembers calls each provider once and assigns the results in a fixed order, base
 * fields first.
 */
package com.fenritra.drugs.fragments;

import dagger.internal.Provider;
import dagger.MembersInjector;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;


/**
 * Raw Provider types mean every value is cast when injected, so a provider bound to the wrong type
 * surfaces as ClassCastException inside injectMembers.
 */
public final class DrugsFragment_MembersInjector implements MembersInjector {
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  private final Provider featureFlagsManagerProvider;

  private final Provider favoriteDrugsManagerProvider;

  private final Provider recentDrugsManagerProvider;

  private final Provider bottomSheetManagerProvider;

  private final Provider automaticPaywallsDisplayLimiterUseCaseProvider;

  /**
   * Ten parameters of one raw type, taken in the order create passes them. Reordering them here or
   * in create still compiles but sends providers to the wrong fields.
   */
  private DrugsFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider featureFlagsManagerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider recentDrugsManagerProvider,
      Provider bottomSheetManagerProvider,
      Provider automaticPaywallsDisplayLimiterUseCaseProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
    this.recentDrugsManagerProvider = recentDrugsManagerProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
    this.automaticPaywallsDisplayLimiterUseCaseProvider = automaticPaywallsDisplayLimiterUseCaseProvider;
  }

  /**
   * The only way to build this injector. It just stores the providers, so no dependency is
   * obtained until injectMembers runs.
   */
  public static MembersInjector create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider featureFlagsManagerProvider,
      Provider favoriteDrugsManagerProvider,
      Provider recentDrugsManagerProvider,
      Provider bottomSheetManagerProvider,
      Provider automaticPaywallsDisplayLimiterUseCaseProvider) {
    return new DrugsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, bottomSheetManagerProvider, automaticPaywallsDisplayLimiterUseCaseProvider);
  }

  /**
   * An argument that is not a DrugsFragment throws ClassCastException before any field is written.
   */
  public void injectMembers(Object o) {
    injectMembers((DrugsFragment) o);
  }

  /**
   * One injection makes ten get() calls, six for the base fields and then four for this fragment's
   * own. Whether each call returns a new or a shared object depends on how that binding is scoped.
   */
  public void injectMembers(DrugsFragment instance) {
    // These calls compile only because a DrugsFragment is a BaseFragment, through whatever classes
    // lie between; this method writes the base fields itself.
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsManager(instance, (FeatureFlagsManager) featureFlagsManagerProvider.get());
    // Own fields follow the base ones. If one of these providers throws, the base fields and any
    // earlier own fields stay set, and the rest keep their previous values.
    injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) favoriteDrugsManagerProvider.get());
    injectRecentDrugsManager(instance, (RecentDrugsManager) recentDrugsManagerProvider.get());
    injectBottomSheetManager(instance, (BottomSheetManager) bottomSheetManagerProvider.get());
    injectAutomaticPaywallsDisplayLimiterUseCase(instance, (AutomaticPaywallDisplayLimiterUseCase) automaticPaywallsDisplayLimiterUseCaseProvider.get());
  }

  /**
   * Public and static, so code elsewhere can set this field on a DrugsFragment without an injector
   * instance; the field must stay visible to this package.
   */
  public static void injectAutomaticPaywallsDisplayLimiterUseCase(DrugsFragment instance,
      AutomaticPaywallDisplayLimiterUseCase automaticPaywallsDisplayLimiterUseCase) {
    instance.automaticPaywallsDisplayLimiterUseCase = automaticPaywallsDisplayLimiterUseCase;
  }

  public static void injectBottomSheetManager(DrugsFragment instance,
      BottomSheetManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }

  public static void injectFavoriteDrugsManager(DrugsFragment instance,
      FavoriteDrugsManager favoriteDrugsManager) {
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }

  public static void injectRecentDrugsManager(DrugsFragment instance,
      RecentDrugsManager recentDrugsManager) {
    instance.recentDrugsManager = recentDrugsManager;
  }
}
