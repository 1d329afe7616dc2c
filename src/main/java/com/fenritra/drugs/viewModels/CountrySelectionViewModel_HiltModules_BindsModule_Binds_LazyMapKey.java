/*
 * Stores CountrySelectionViewModel's fully qualified class name as a string, beside a field of
 * that type.
 */
package com.fenritra.drugs.viewModels;

public final class CountrySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CountrySelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.CountrySelectionViewModel";
}
