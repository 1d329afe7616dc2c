/*
 * Holds the same string key as the binds-module key class, the view model's qualified class name,
 * plus a typed keep field.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

public final class SmpcChapterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SmpcChapterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel";
}
