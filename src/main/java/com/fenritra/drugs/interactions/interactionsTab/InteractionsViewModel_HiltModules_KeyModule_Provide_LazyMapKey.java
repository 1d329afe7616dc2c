package com.fenritra.drugs.interactions.interactionsTab;

public final class InteractionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so its lazy class key can be resolved.
  static InteractionsViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name whenever that class is moved or
   * renamed.
   */
  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel";
}
