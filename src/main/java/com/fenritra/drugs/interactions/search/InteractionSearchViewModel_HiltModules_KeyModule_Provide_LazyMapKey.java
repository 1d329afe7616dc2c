package com.fenritra.drugs.interactions.search;

public final class InteractionSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so its lazy class key can be resolved.
  static InteractionSearchViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name when that class is moved or renamed.
   */
  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.search.InteractionSearchViewModel";
}
