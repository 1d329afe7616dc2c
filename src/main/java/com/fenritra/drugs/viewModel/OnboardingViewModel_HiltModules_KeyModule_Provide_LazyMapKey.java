/*
 * Same content as the binds module key: OnboardingViewModel's fully qualified class name plus a
 * field of that type.
 */
package com.fenritra.drugs.viewModel;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingViewModel keepFieldType;
  public static String lazyClassKeyName = "com.fenritra.drugs.viewModel.OnboardingViewModel";
}
