/*
 * Stores IcdViewModel's fully qualified class name as a public string key.
 */
package com.fenritra.drugs.viewModels;

public final class IcdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static IcdViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.IcdViewModel";
}
