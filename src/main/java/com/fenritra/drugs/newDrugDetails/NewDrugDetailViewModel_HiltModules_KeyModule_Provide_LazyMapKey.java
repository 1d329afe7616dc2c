/*
 * Pairs the view model's fully qualified class name string with a static field of that type.
 */
package com.fenritra.drugs.newDrugDetails;

public final class NewDrugDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewDrugDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel";
}
