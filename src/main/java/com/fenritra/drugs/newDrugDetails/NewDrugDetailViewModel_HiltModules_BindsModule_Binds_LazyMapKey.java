/*
 * Pairs the view model's fully qualified class name, as a string, with a static field of that
 * type.
 */
package com.fenritra.drugs.newDrugDetails;

public final class NewDrugDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewDrugDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel";
}
