/*
 * Sets the dependency fields of a RegistrationFragment1 from eight Dagger providers. create builds
 * the injector from the providers, and each injectMembers call reads every provider once. The six
 * shared base fields are set through BaseFragment_MembersInjector, then the registration model and
 * professions repository through the two static setters here.
 */
package com.fenritra.drugs.fragments;

import dagger.internal.Provider;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FeatureFlagsManager;

import dagger.MembersInjector;

public final class RegistrationFragment1_MembersInjector implements MembersInjector {
   /**
    * One provider per injected field, held for the injector's whole life and not read until
    * injectMembers runs.
    */
   private final Provider analyticsUtilProvider;
   private final Provider configCatWrapperProvider;
   private final Provider databaseHelperWrapperProvider;
   private final Provider databaseInfoRepositoryProvider;
   private final Provider featureFlagsManagerProvider;
   private final Provider professionsRepositoryProvider;
   private final Provider registrationModelProvider;
   private final Provider sharedPreferencesProvider;

   /**
    * The cast rejects any other type with ClassCastException before a single provider is read.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((RegistrationFragment1)instance);
   }

   /**
    * Parameters arrive in the order create receives them; all are raw Provider, so a mix-up is
    * only caught by a cast at injection time.
    */
   private RegistrationFragment1_MembersInjector(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider featureFlagsManagerProvider, Provider registrationModelProvider, Provider professionsRepositoryProvider) {
      this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
      this.analyticsUtilProvider = analyticsUtilProvider;
      this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
      this.configCatWrapperProvider = configCatWrapperProvider;
      this.featureFlagsManagerProvider = featureFlagsManagerProvider;
      this.registrationModelProvider = registrationModelProvider;
      this.professionsRepositoryProvider = professionsRepositoryProvider;
   }

   /**
    * The constructor is private, so this factory is the only way in; no provider is checked for
    * null until its get is called.
    */
   public static MembersInjector create(Provider databaseInfoRepositoryProvider, Provider sharedPreferencesProvider, Provider analyticsUtilProvider, Provider databaseHelperWrapperProvider, Provider configCatWrapperProvider, Provider featureFlagsManagerProvider, Provider registrationModelProvider, Provider professionsRepositoryProvider) {
      return new RegistrationFragment1_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, featureFlagsManagerProvider, registrationModelProvider, professionsRepositoryProvider);
   }

   /**
    * Calls run in a fixed order, base fields first; if a cast fails midway, the fields already
    * written stay set and the rest remain unset.
    */
   public void injectMembers(RegistrationFragment1 fragment) {
      BaseFragment_MembersInjector.injectDatabaseInfoRepository(fragment, (DatabaseInfoRepository)this.databaseInfoRepositoryProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, (SharedPreferences)this.sharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsUtil(fragment, (AnalyticsUtil)this.analyticsUtilProvider.get());
      BaseFragment_MembersInjector.injectDatabaseHelperWrapper(fragment, (DatabaseHelperWrapper)this.databaseHelperWrapperProvider.get());
      BaseFragment_MembersInjector.injectConfigCatWrapper(fragment, (ConfigCatWrapper)this.configCatWrapperProvider.get());
      BaseFragment_MembersInjector.injectFeatureFlagsManager(fragment, (FeatureFlagsManager)this.featureFlagsManagerProvider.get());
      // Only these two fields are specific to RegistrationFragment1; the model comes from its own
      // provider, so whether it is the same object other registration screens receive depends on
      // how that provider is bound.
      injectRegistrationModel(fragment, (RegistrationModel)this.registrationModelProvider.get());
      injectProfessionsRepository(fragment, (ProfessionsRepository)this.professionsRepositoryProvider.get());
   }

   /**
    * Plain field writes with no checks: a null argument is stored, and a null fragment throws
    * NullPointerException.
    */
   public static void injectProfessionsRepository(RegistrationFragment1 fragment, ProfessionsRepository professionsRepository) {
      fragment.professionsRepository = professionsRepository;
   }

   public static void injectRegistrationModel(RegistrationFragment1 fragment, RegistrationModel registrationModel) {
      fragment.registrationModel = registrationModel;
   }
}
