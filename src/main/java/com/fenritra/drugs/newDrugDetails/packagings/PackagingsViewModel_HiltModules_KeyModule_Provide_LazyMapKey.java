/*
 * Holds the same class-name string key and typed field as the binds-module key class, here for the
 * key module's provide binding.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

public final class PackagingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel";

  static PackagingsViewModel keepFieldType;
}
