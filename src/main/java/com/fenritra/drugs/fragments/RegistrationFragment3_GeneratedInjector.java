package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects RegistrationFragment3: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = RegistrationFragment3.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationFragment3_GeneratedInjector {
  void injectRegistrationFragment3(RegistrationFragment3 registrationFragment3);
}
