package com.fenritra.drugs.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects RegistrationFragment1: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = RegistrationFragment1.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationFragment1_GeneratedInjector {
  void injectRegistrationFragment1(RegistrationFragment1 registrationFragment1);
}
