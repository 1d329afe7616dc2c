/*
 * Stores AtcViewModel's fully qualified class name as a public string key.
 */
package com.fenritra.drugs.viewModels;

public final class AtcViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AtcViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.AtcViewModel";
}
