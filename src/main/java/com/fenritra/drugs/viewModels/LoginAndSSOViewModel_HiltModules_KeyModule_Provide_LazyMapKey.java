/*
 * Holds LoginAndSSOViewModel's fully qualified name as a plain string, beside a field of that
 * type.
 */
package com.fenritra.drugs.viewModels;

public final class LoginAndSSOViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.LoginAndSSOViewModel";

  static LoginAndSSOViewModel keepFieldType;
}
