/*
 * Holds the class-name string that keys the KeyModule entry; it is the same string as the
 * BindsModule key for this view model.
 */
package com.fenritra.drugs.interactions.interactionsList;

public final class InteractionsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionsList.InteractionsListViewModel";

  static InteractionsListViewModel keepFieldType;
}
