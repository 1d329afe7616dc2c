/*
 * Keeps the view model's fully qualified class name as a string key, next to a static field
 * declared with that class type.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

public final class InteractionConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InteractionConfirmViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel";
}
