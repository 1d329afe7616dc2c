/*
 * Stores RegistrationViewModel's fully qualified class name as a plain string, next to a field of
 * that type.
 */
package com.fenritra.drugs.viewModels;

public final class RegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.RegistrationViewModel";

  static RegistrationViewModel keepFieldType;
}
