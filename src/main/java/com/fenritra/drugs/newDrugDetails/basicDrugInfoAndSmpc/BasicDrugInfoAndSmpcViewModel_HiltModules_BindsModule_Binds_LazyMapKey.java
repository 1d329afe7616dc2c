/*
 * Holds the view model's fully qualified class name as a string key, paired with an unassigned
 * static field of that class type.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

public final class BasicDrugInfoAndSmpcViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BasicDrugInfoAndSmpcViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel";
}
