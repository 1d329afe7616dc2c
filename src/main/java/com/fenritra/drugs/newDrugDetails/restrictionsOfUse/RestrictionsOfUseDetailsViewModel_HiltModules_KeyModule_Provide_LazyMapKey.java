/*
 * Exposes the fully qualified RestrictionsOfUseDetailsViewModel class name as a string, alongside
 * a static field typed as that class.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

public final class RestrictionsOfUseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RestrictionsOfUseDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel";
}
