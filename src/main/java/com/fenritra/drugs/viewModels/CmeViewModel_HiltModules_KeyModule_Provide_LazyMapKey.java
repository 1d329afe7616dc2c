/*
 * Pairs a field of the CmeViewModel type with that class's qualified name.
 */
package com.fenritra.drugs.viewModels;

public final class CmeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CmeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.CmeViewModel";
}
