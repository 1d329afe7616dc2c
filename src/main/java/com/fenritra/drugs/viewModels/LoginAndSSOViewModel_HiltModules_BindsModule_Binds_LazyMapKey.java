/*
 * Stores LoginAndSSOViewModel's fully qualified class name as a public string key.
 */
package com.fenritra.drugs.viewModels;

public final class LoginAndSSOViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginAndSSOViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.LoginAndSSOViewModel";
}
