/*
 * Fills the dependency fields of a NewsFragment from thirteen Dagger providers, for an object that
 * is built elsewhere and only receives its fields afterwards. create stores the providers, and
 * each injectMembers call pulls one value from every provider in turn. The six fields shared with
 * other fragments go through BaseFragment_MembersInjector first, then the seven news-specific
 * fields go through the static setters in this class. The providers are the only state kept, so
 * one injector can serve any number of fragments.
 */
package com.fenritra.drugs.fragments;

import dagger.internal.Provider;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FeatureFlagsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;

import dagger.MembersInjector;

/**
 * Each provider is fixed at construction and read once per injection; whether get returns a shared
 * or a fresh object is decided by the binding behind it, not here.
 */
public final class NewsFragment_MembersInjector implements MembersInjector {
   private final Provider analyticsUtilProvider;
   private final Provider bottomSheetManagerProvider;
   private final Provider configCatWrapperProvider;
   private final Provider databaseHelperWrapperProvider;
   private final Provider databaseInfoRepositoryProvider;
   private final Provider favoriteDrugsManagerProvider;
   private final Provider favoriteToolsMangerProvider;
   private final Provider featureFlagsManagerProvider;
   private final Provider promotionManagerProvider;
   private final Provider recentDrugsManagerProvider;
   private final Provider sharedPreferencesProvider;
   private final Provider toolsManagerProvider;
   private final Provider topBarIconManagerProvider;

   /**
    * Raw MembersInjector entry point: the cast means an argument that is not a NewsFragment throws
    * ClassCastException before any field is set.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((NewsFragment)instance);
   }

   /**
    * create forwards its arguments in this same order; since every parameter has the raw Provider
    * type, swapping two still compiles and only fails at the casts in injectMembers.
    */
   private NewsFragment_MembersInjector(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider featureFlagsManagerProvider, Provider toolsManagerProvider, Provider topBarIconManagerProvider, Provider promotionManagerProvider, Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider, Provider favoriteToolsMangerProvider, Provider bottomSheetManagerProvider) {
      this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
      this.analyticsUtilProvider = analyticsUtilProvider;
      this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
      this.configCatWrapperProvider = configCatWrapperProvider;
      this.featureFlagsManagerProvider = featureFlagsManagerProvider;
      this.toolsManagerProvider = toolsManagerProvider;
      this.topBarIconManagerProvider = topBarIconManagerProvider;
      this.promotionManagerProvider = promotionManagerProvider;
      this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
      this.recentDrugsManagerProvider = recentDrugsManagerProvider;
      this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
      this.bottomSheetManagerProvider = bottomSheetManagerProvider;
   }

   /**
    * Static factory and the only way to build the injector, since the constructor is private;
    * nothing is checked for null here, so a null provider throws NullPointerException at its first
    * get.
    */
   public static MembersInjector create(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider featureFlagsManagerProvider, Provider toolsManagerProvider, Provider topBarIconManagerProvider, Provider promotionManagerProvider, Provider favoriteDrugsManagerProvider, Provider recentDrugsManagerProvider, Provider favoriteToolsMangerProvider, Provider bottomSheetManagerProvider) {
      return new NewsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, toolsManagerProvider, topBarIconManagerProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider, favoriteToolsMangerProvider, bottomSheetManagerProvider);
   }

   /**
    * Base-class fields are written before the news-specific ones, one provider read each. Every
    * value is cast to the field type, so a provider yielding the wrong type throws
    * ClassCastException part way through, leaving earlier fields set and later ones still unset.
    */
   public void injectMembers(NewsFragment fragment) {
      BaseFragment_MembersInjector.injectDatabaseInfoRepository(fragment, (DatabaseInfoRepository)this.databaseInfoRepositoryProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, (SharedPreferences)this.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsUtil(fragment, (AnalyticsUtil)this.analyticsUtilProvider.get());
      BaseFragment_MembersInjector.injectDatabaseHelperWrapper(fragment, (DatabaseHelperWrapper)this.databaseHelperWrapperProvider.get());
      BaseFragment_MembersInjector.injectConfigCatWrapper(fragment, (ConfigCatWrapper)this.configCatWrapperProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagsManager(fragment, (FeatureFlagsManager)this.featureFlagsManagerProvider.get());
      // From here on the fields belong to NewsFragment itself and are written by this class's own
      // setters.
      injectToolsManager(fragment, (ToolsManager)this.toolsManagerProvider.get());
      injectTopBarIconManager(fragment, (TopBarIconManager)this.topBarIconManagerProvider.get());
      injectPromotionManager(fragment, (PromotionManager)this.promotionManagerProvider.get());
      injectFavoriteDrugsManager(fragment, (FavoriteDrugsManager)this.favoriteDrugsManagerProvider.get());
      injectRecentDrugsManager(fragment, (RecentDrugsManager)this.recentDrugsManagerProvider.get());
      injectFavoriteToolsManger(fragment, (FavoriteToolsManger)this.favoriteToolsMangerProvider.get());
      injectBottomSheetManager(fragment, (BottomSheetManager)this.bottomSheetManagerProvider.get());
   }

   /**
    * Each static setter assigns one field directly, so it can be called without an injector
    * instance; a null value is stored as is, and a null fragment throws NullPointerException.
    */
   public static void injectBottomSheetManager(NewsFragment fragment, BottomSheetManager bottomSheetManager) {
      fragment.bottomSheetManager = bottomSheetManager;
   }

   public static void injectFavoriteDrugsManager(NewsFragment fragment, FavoriteDrugsManager favoriteDrugsManager) {
      fragment.favoriteDrugsManager = favoriteDrugsManager;
   }

   public static void injectFavoriteToolsManger(NewsFragment fragment, FavoriteToolsManger favoriteToolsManger) {
      fragment.favoriteToolsManger = favoriteToolsManger;
   }

   public static void injectPromotionManager(NewsFragment fragment, PromotionManager promotionManager) {
      fragment.promotionManager = promotionManager;
   }

   public static void injectRecentDrugsManager(NewsFragment fragment, RecentDrugsManager recentDrugsManager) {
      fragment.recentDrugsManager = recentDrugsManager;
   }

   public static void injectToolsManager(NewsFragment fragment, ToolsManager toolsManager) {
      fragment.toolsManager = toolsManager;
   }

   public static void injectTopBarIconManager(NewsFragment fragment, TopBarIconManager topBarIconManager) {
      fragment.topBarIconManager = topBarIconManager;
   }
}
