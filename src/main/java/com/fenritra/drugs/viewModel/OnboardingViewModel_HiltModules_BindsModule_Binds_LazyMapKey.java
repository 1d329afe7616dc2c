/*
 * Holds OnboardingViewModel's fully qualified class name as lazyClassKeyName, plus a static field
 * typed to that class.
 */
package com.fenritra.drugs.viewModel;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingViewModel keepFieldType;
  public static String lazyClassKeyName = "com.fenritra.drugs.viewModel.OnboardingViewModel";
}
