/*
 * Injects three fields into a RegistrationFragment2: the registration model, an analytics helper
 * and the professions repository, each read once from its provider per injectMembers call. Unlike
 * the other injectors here, it calls no BaseFragment_MembersInjector setters and writes every
 * field through its own static methods.
 */
package com.fenritra.drugs.fragments;

import dagger.internal.Provider;
import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;

public final class RegistrationFragment2_MembersInjector implements MembersInjector {
   private final Provider analyticsUtilProvider;
   private final Provider professionsRepositoryProvider;
   private final Provider registrationModelProvider;

   /**
    * Casting first means a wrong argument type fails before any provider is read.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((RegistrationFragment2)instance);
   }

   private RegistrationFragment2_MembersInjector(Provider registrationModelProvider, Provider analyticsUtilProvider, Provider professionsRepositoryProvider) {
      this.registrationModelProvider = registrationModelProvider;
      this.analyticsUtilProvider = analyticsUtilProvider;
      this.professionsRepositoryProvider = professionsRepositoryProvider;
   }

   public static MembersInjector create(Provider registrationModelProvider, Provider analyticsUtilProvider, Provider professionsRepositoryProvider) {
      return new RegistrationFragment2_MembersInjector(registrationModelProvider, analyticsUtilProvider, professionsRepositoryProvider);
   }

   /**
    * Fields are set in constructor order, model, analytics, then repository; a wrong-typed
    * provider value throws ClassCastException and leaves the later fields unset.
    */
   public void injectMembers(RegistrationFragment2 fragment) {
      injectRegistrationModel(fragment, (RegistrationModel)this.registrationModelProvider.get());
      injectAnalyticsUtil(fragment, (AnalyticsUtil)this.analyticsUtilProvider.get());
      injectProfessionsRepository(fragment, (ProfessionsRepository)this.professionsRepositoryProvider.get());
   }

   /**
    * Each setter writes its field directly and stores null unchanged; a null fragment throws
    * NullPointerException.
    */
   public static void injectAnalyticsUtil(RegistrationFragment2 fragment, AnalyticsUtil analyticsUtil) {
      fragment.analyticsUtil = analyticsUtil;
   }

   public static void injectProfessionsRepository(RegistrationFragment2 fragment, ProfessionsRepository professionsRepository) {
      fragment.professionsRepository = professionsRepository;
   }

   public static void injectRegistrationModel(RegistrationFragment2 fragment, RegistrationModel registrationModel) {
      fragment.registrationModel = registrationModel;
   }
}
