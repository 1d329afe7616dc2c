/*
 * Pairs a field of the EditProfileViewModel type with that class's qualified name.
 */
package com.fenritra.drugs.viewModels;

public final class EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.viewModels.EditProfileViewModel";
}
