package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects RegistrationFragment2: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = RegistrationFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationFragment2_GeneratedInjector {
  void injectRegistrationFragment2(RegistrationFragment2 registrationFragment2);
}
