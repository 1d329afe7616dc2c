/*
 * Stores ABEditViewModel's fully qualified class name as a public string key.
 */
package com.fenritra.drugs.viewModels;

public final class ABEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ABEditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.ABEditViewModel";
}
