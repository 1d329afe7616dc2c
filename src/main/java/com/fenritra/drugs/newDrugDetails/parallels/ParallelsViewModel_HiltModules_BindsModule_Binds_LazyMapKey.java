/*
 * Holds ParallelsViewModel's fully qualified class name as a string key, plus a static field typed
 * to that class.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

public final class ParallelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel";

  static ParallelsViewModel keepFieldType;
}
