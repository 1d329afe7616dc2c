/*
 * Exposes the view model's fully qualified class name as a string key, and keepFieldType
 * references its type.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

public final class SmpcChapterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SmpcChapterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel";
}
