/*
 * Fills the injected fields of a MainActivity from twenty-three Dagger providers, one provider per
 * field. A caller builds the injector once through create, passing the providers in a fixed
 * positional order, and then calls injectMembers on each activity instance. The first thirteen
 * values are written through the static setters of BaseActivity_MembersInjector, and the last ten
 * through this class's own static setters. Providers are only stored at construction and are not
 * asked for anything until injectMembers runs, so every provider is asked again on each injection.
 */
package com.fenritra.drugs.activities;

import dagger.internal.Provider;
import dagger.MembersInjector;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.FenritraApi;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.UserRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl;
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import com.fenritra.drugs.widget.WidgetDeepLinkResolver;

/**
 * Providers are held as raw dagger.internal.Provider, so the type of each value is checked only by
 * the casts in injectMembers(MainActivity), at runtime, and not by the compiler.
 */
public final class MainActivity_MembersInjector implements MembersInjector {
  /**
   * The first thirteen provider fields feed the fields set through BaseActivity_MembersInjector;
   * their order matches the constructor and create parameter lists.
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
   * From here on, the providers feed fields that this class assigns itself.
   */
  private final Provider icdRepositoryProvider;

  private final Provider favoriteIcdManagerProvider;

  private final Provider appsFlyerProvider;

  private final Provider widgetDeepLinkResolverProvider;

  private final Provider countryManagerProvider;

  private final Provider drugRepositoryProvider;

  private final Provider userRepositoryProvider;

  private final Provider fenritraApiProvider;

  private final Provider drugOpenHelperImplProvider;

  private final Provider automaticPaywallsDisplayLimiterUseCaseProvider;

  /**
   * Private so that instances come only from create; the providers are stored without null checks,
   * so a null provider fails later, with a NullPointerException, when injectMembers calls get on
   * it.
   */
  private MainActivity_MembersInjector(Provider analyticsUtilProvider,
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
      Provider icdRepositoryProvider,
      Provider favoriteIcdManagerProvider,
      Provider appsFlyerProvider,
      Provider widgetDeepLinkResolverProvider,
      Provider countryManagerProvider,
      Provider drugRepositoryProvider,
      Provider userRepositoryProvider, Provider fenritraApiProvider,
      Provider drugOpenHelperImplProvider,
      Provider automaticPaywallsDisplayLimiterUseCaseProvider) {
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
    this.icdRepositoryProvider = icdRepositoryProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.widgetDeepLinkResolverProvider = widgetDeepLinkResolverProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fenritraApiProvider = fenritraApiProvider;
    this.drugOpenHelperImplProvider = drugOpenHelperImplProvider;
    this.automaticPaywallsDisplayLimiterUseCaseProvider = automaticPaywallsDisplayLimiterUseCaseProvider;
  }

  /**
   * Every parameter has the same raw Provider type, so the compiler cannot catch two arguments
   * given in swapped order. Such a swap shows up only when injectMembers casts the value, unless
   * the two value types happen to be compatible, in which case a field silently gets the wrong
   * object.
   */
  public static MembersInjector create(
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
      Provider icdRepositoryProvider,
      Provider favoriteIcdManagerProvider,
      Provider appsFlyerProvider,
      Provider widgetDeepLinkResolverProvider,
      Provider countryManagerProvider,
      Provider drugRepositoryProvider,
      Provider userRepositoryProvider,
      Provider fenritraApiProvider,
      Provider drugOpenHelperImplProvider,
      Provider automaticPaywallsDisplayLimiterUseCaseProvider) {
    // The argument order here must stay identical to the constructor's parameter order, which is
    // also create's own order.
    return new MainActivity_MembersInjector(analyticsUtilProvider, preferencesProvider, subscriptionHandlingModelProvider, bottomSheetManagerProvider, configCatWrapperProvider, databaseHelperWrapperProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, syncFavoritesUseCaseProvider, databaseInfoRepositoryProvider, featureFlagsManagerProvider, icdRepositoryProvider, favoriteIcdManagerProvider, appsFlyerProvider, widgetDeepLinkResolverProvider, countryManagerProvider, drugRepositoryProvider, userRepositoryProvider, fenritraApiProvider, drugOpenHelperImplProvider, automaticPaywallsDisplayLimiterUseCaseProvider);
  }

  /**
   * Untyped entry point required by the MembersInjector interface; an argument that is not a
   * MainActivity throws ClassCastException at the cast, before any provider is asked for a value.
   */
  public void injectMembers(Object instance) {
    injectMembers((MainActivity) instance);
  }

  /**
   * Calls get once per provider on each call, so whether two activities share an instance depends
   * on how each provider is bound, not on this class. The setters are independent field
   * assignments, so the order here only fixes the sequence in which providers are asked for
   * values. The fields set through BaseActivity_MembersInjector come first.
   */
  public void injectMembers(MainActivity instance) {
    // If any provider's get throws, injection stops there and every field after it stays unset,
    // because nothing here catches the exception or rolls back earlier assignments.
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
    // Switches to this class's own setters for the remaining ten fields.
    injectIcdRepository(instance, (Icd10RepositoryImpl) icdRepositoryProvider.get());
    injectFavoriteIcdManager(instance, (IcdFavoriteManager) favoriteIcdManagerProvider.get());
    injectAppsFlyer(instance, (AppsFlyerLib) appsFlyerProvider.get());
    injectWidgetDeepLinkResolver(instance, (WidgetDeepLinkResolver) widgetDeepLinkResolverProvider.get());
    injectCountryManager(instance, (CountryManager) countryManagerProvider.get());
    injectDrugRepository(instance, (DrugRepository) drugRepositoryProvider.get());
    injectUserRepository(instance, (UserRepository) userRepositoryProvider.get());
    injectFenritraApi(instance, (FenritraApi) fenritraApiProvider.get());
    injectDrugOpenHelperImpl(instance, (DrugOpenHelperImpl) drugOpenHelperImplProvider.get());
    injectAutomaticPaywallsDisplayLimiterUseCase(instance, (AutomaticPaywallDisplayLimiterUseCase) automaticPaywallsDisplayLimiterUseCaseProvider.get());
  }

  /**
   * These public static setters let a caller assign one field without building the whole injector.
   * Each writes the field directly, so the matching MainActivity fields must stay visible to this
   * package.
   */
  public static void injectAppsFlyer(MainActivity instance, AppsFlyerLib appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }

  public static void injectAutomaticPaywallsDisplayLimiterUseCase(MainActivity instance,
      AutomaticPaywallDisplayLimiterUseCase automaticPaywallsDisplayLimiterUseCase) {
    instance.automaticPaywallsDisplayLimiterUseCase = automaticPaywallsDisplayLimiterUseCase;
  }

  public static void injectCountryManager(MainActivity instance, CountryManager countryManager) {
    instance.countryManager = countryManager;
  }

  /**
   * Typed as the concrete DrugOpenHelperImpl, so the provider bound for it must yield exactly that
   * class or a subclass.
   */
  public static void injectDrugOpenHelperImpl(MainActivity instance,
      DrugOpenHelperImpl drugOpenHelperImpl) {
    instance.drugOpenHelperImpl = drugOpenHelperImpl;
  }

  public static void injectDrugRepository(MainActivity instance, DrugRepository drugRepository) {
    instance.drugRepository = drugRepository;
  }

  public static void injectFavoriteIcdManager(MainActivity instance,
      IcdFavoriteManager favoriteIcdManager) {
    instance.favoriteIcdManager = favoriteIcdManager;
  }

  /**
   * Typed as the concrete Icd10RepositoryImpl, so the provider bound for it must yield that class
   * or a subclass, not some other implementation.
   */
  public static void injectIcdRepository(MainActivity instance, Icd10RepositoryImpl icdRepository) {
    instance.icdRepository = icdRepository;
  }

  public static void injectFenritraApi(MainActivity instance, FenritraApi fenritraApi) {
    instance.fenritraApi = fenritraApi;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectWidgetDeepLinkResolver(MainActivity instance,
      WidgetDeepLinkResolver widgetDeepLinkResolver) {
    instance.widgetDeepLinkResolver = widgetDeepLinkResolver;
  }
}
