/*
 * Fills a SettingsFragment's fields from eight providers: the six shared base fields through
 * BaseFragment_MembersInjector, then a purchasing repository and a second ConfigCatWrapper. create
 * stores the providers, and each injectMembers call reads every one of them once. The
 * ConfigCatWrapper type is supplied twice, by two independent providers, to two different fields.
 */
package com.fenritra.drugs.fragments;

import dagger.internal.Provider;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FeatureFlagsManager;

import dagger.MembersInjector;

public final class SettingsFragment_MembersInjector implements MembersInjector {
   private final Provider analyticsUtilProvider;
   /**
    * Separate from configCatWrapperProvider although both yield ConfigCatWrapper; whether the
    * fragment ends up holding one object or two depends on how the two providers are bound.
    */
   private final Provider configCatProvider;
   private final Provider configCatWrapperProvider;
   private final Provider databaseHelperWrapperProvider;
   private final Provider databaseInfoRepositoryProvider;
   private final Provider featureFlagsManagerProvider;
   private final Provider purchasingRepositoryProvider;
   private final Provider sharedPreferencesProvider;

   /**
    * The cast throws ClassCastException for anything that is not a SettingsFragment, before any
    * field is written.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((SettingsFragment)instance);
   }

   /**
    * configCatProvider comes last, after purchasingRepositoryProvider; create passes its arguments
    * in this order, and as all are raw Provider, a swap compiles and fails only at a cast.
    */
   private SettingsFragment_MembersInjector(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider featureFlagsManagerProvider, Provider purchasingRepositoryProvider, Provider configCatProvider) {
      this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
      this.analyticsUtilProvider = analyticsUtilProvider;
      this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
      this.configCatWrapperProvider = configCatWrapperProvider;
      this.featureFlagsManagerProvider = featureFlagsManagerProvider;
      this.purchasingRepositoryProvider = purchasingRepositoryProvider;
      this.configCatProvider = configCatProvider;
   }

   /**
    * The only way to build the injector, since the constructor is private; a null provider is
    * accepted here and throws NullPointerException at its first get.
    */
   public static MembersInjector create(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider featureFlagsManagerProvider, Provider purchasingRepositoryProvider, Provider configCatProvider) {
      return new SettingsFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, purchasingRepositoryProvider, configCatProvider);
   }

   /**
    * The base configCatWrapper field is filled at the fifth step and configCat only at the end,
    * each from its own provider read. A wrong-typed value throws ClassCastException mid-sequence,
    * leaving earlier fields set.
    */
   public void injectMembers(SettingsFragment fragment) {
      BaseFragment_MembersInjector.injectDatabaseInfoRepository(fragment, (DatabaseInfoRepository)this.databaseInfoRepositoryProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, (SharedPreferences)this.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsUtil(fragment, (AnalyticsUtil)this.analyticsUtilProvider.get());
      BaseFragment_MembersInjector.injectDatabaseHelperWrapper(fragment, (DatabaseHelperWrapper)this.databaseHelperWrapperProvider.get());
      BaseFragment_MembersInjector.injectConfigCatWrapper(fragment, (ConfigCatWrapper)this.configCatWrapperProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagsManager(fragment, (FeatureFlagsManager)this.featureFlagsManagerProvider.get());
      injectPurchasingRepository(fragment, (PurchasingRepository)this.purchasingRepositoryProvider.get());
      injectConfigCat(fragment, (ConfigCatWrapper)this.configCatProvider.get());
   }

   /**
    * Writes the settings-specific ConfigCatWrapper field directly, storing null unchanged.
    */
   public static void injectConfigCat(SettingsFragment fragment, ConfigCatWrapper configCat) {
      fragment.configCat = configCat;
   }

   public static void injectPurchasingRepository(SettingsFragment fragment, PurchasingRepository purchasingRepository) {
      fragment.purchasingRepository = purchasingRepository;
   }
}
