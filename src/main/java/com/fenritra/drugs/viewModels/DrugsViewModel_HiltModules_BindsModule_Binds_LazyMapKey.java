/*
 * Stores DrugsViewModel's fully qualified class name as a public string key.
 */
package com.fenritra.drugs.viewModels;

public final class DrugsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DrugsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.DrugsViewModel";
}
