/*
 * Holds SharedViewModel's fully qualified class name as a plain string, beside a field of that
 * type.
 */
package com.fenritra.drugs.viewModels;

public final class SharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.SharedViewModel";

  static SharedViewModel keepFieldType;
}
