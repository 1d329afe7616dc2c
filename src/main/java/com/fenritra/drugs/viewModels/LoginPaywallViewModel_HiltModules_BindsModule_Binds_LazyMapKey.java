/*
 * Keeps LoginPaywallViewModel's fully qualified name as a string, beside a field typed with that
 * class.
 */
package com.fenritra.drugs.viewModels;

public final class LoginPaywallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.LoginPaywallViewModel";

  static LoginPaywallViewModel keepFieldType;
}
