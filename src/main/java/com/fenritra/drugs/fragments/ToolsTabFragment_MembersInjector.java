/*
 * Fills a ToolsTabFragment's fields from eight providers: the six shared base fields through
 * BaseFragment_MembersInjector, then a ToolsManager and a TopBarIconManager through the static
 * setters here. create stores the providers, and every injectMembers call reads each provider
 * once, in a fixed order. The providers are the only state held, so one injector serves any number
 * of fragments.
 */
package com.fenritra.drugs.fragments;

import dagger.internal.Provider;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FeatureFlagsManager;

import dagger.MembersInjector;

public final class ToolsTabFragment_MembersInjector implements MembersInjector {
   private final Provider analyticsUtilProvider;
   private final Provider configCatWrapperProvider;
   private final Provider databaseHelperWrapperProvider;
   private final Provider databaseInfoRepositoryProvider;
   private final Provider featureFlagsManagerProvider;
   private final Provider sharedPreferencesProvider;
   /**
    * Yields the ToolsManager stored in the fragment's toolManager field; the same type is injected
    * into NewsFragment under the name toolsManager.
    */
   private final Provider toolManagerProvider;
   private final Provider topBarIconManagerProvider;

   /**
    * Casting first means a wrong argument type fails with ClassCastException before any provider
    * is read.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((ToolsTabFragment)instance);
   }

   /**
    * create forwards its arguments in this same order; the raw Provider type lets a swapped pair
    * compile and fail only at a cast during injection.
    */
   private ToolsTabFragment_MembersInjector(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider featureFlagsManagerProvider, Provider toolManagerProvider, Provider topBarIconManagerProvider) {
      this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
      this.analyticsUtilProvider = analyticsUtilProvider;
      this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
      this.configCatWrapperProvider = configCatWrapperProvider;
      this.featureFlagsManagerProvider = featureFlagsManagerProvider;
      this.toolManagerProvider = toolManagerProvider;
      this.topBarIconManagerProvider = topBarIconManagerProvider;
   }

   /**
    * Private constructor, so this factory is the only entry point; providers are not checked for
    * null until their get is called.
    */
   public static MembersInjector create(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider featureFlagsManagerProvider, Provider toolManagerProvider, Provider topBarIconManagerProvider) {
      return new ToolsTabFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, toolManagerProvider, topBarIconManagerProvider);
   }

   /**
    * Base fields are written first, then the two tool-tab fields; a provider yielding the wrong
    * type throws ClassCastException, leaving the earlier fields set and the later ones unset.
    */
   public void injectMembers(ToolsTabFragment fragment) {
      BaseFragment_MembersInjector.injectDatabaseInfoRepository(fragment, (DatabaseInfoRepository)this.databaseInfoRepositoryProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, (SharedPreferences)this.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsUtil(fragment, (AnalyticsUtil)this.analyticsUtilProvider.get());
      BaseFragment_MembersInjector.injectDatabaseHelperWrapper(fragment, (DatabaseHelperWrapper)this.databaseHelperWrapperProvider.get());
      BaseFragment_MembersInjector.injectConfigCatWrapper(fragment, (ConfigCatWrapper)this.configCatWrapperProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagsManager(fragment, (FeatureFlagsManager)this.featureFlagsManagerProvider.get());
      injectToolManager(fragment, (ToolsManager)this.toolManagerProvider.get());
      injectTopBarIconManager(fragment, (TopBarIconManager)this.topBarIconManagerProvider.get());
   }

   /**
    * Direct field write with no checks: a null manager is stored, and a null fragment throws
    * NullPointerException.
    */
   public static void injectToolManager(ToolsTabFragment fragment, ToolsManager toolManager) {
      fragment.toolManager = toolManager;
   }

   public static void injectTopBarIconManager(ToolsTabFragment fragment, TopBarIconManager topBarIconManager) {
      fragment.topBarIconManager = topBarIconManager;
   }
}
