/*
 * Gives a RegistrationFragment3 its registration model, the single field this injector handles,
 * read from one provider on every injectMembers call.
 */
package com.fenritra.drugs.fragments;

import dagger.internal.Provider;
import com.fenritra.drugs.data.model.RegistrationModel;

import dagger.MembersInjector;

public final class RegistrationFragment3_MembersInjector implements MembersInjector {
   private final Provider registrationModelProvider;

   public void injectMembers(Object instance) {
      this.injectMembers((RegistrationFragment3)instance);
   }

   private RegistrationFragment3_MembersInjector(Provider registrationModelProvider) {
      this.registrationModelProvider = registrationModelProvider;
   }

   public static MembersInjector create(Provider registrationModelProvider) {
      return new RegistrationFragment3_MembersInjector(registrationModelProvider);
   }

   /**
    * One get per call: injecting the same fragment twice replaces the field with whatever the
    * provider yields the second time.
    */
   public void injectMembers(RegistrationFragment3 fragment) {
      injectRegistrationModel(fragment, (RegistrationModel)this.registrationModelProvider.get());
   }

   public static void injectRegistrationModel(RegistrationFragment3 fragment, RegistrationModel registrationModel) {
      fragment.registrationModel = registrationModel;
   }
}
