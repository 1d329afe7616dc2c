/*
 * Holds the class-name string that keys the BindsModule map entry; keepFieldType only references
 * the view model type.
 */
package com.fenritra.drugs.interactions.interactionsList;

public final class InteractionsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionsList.InteractionsListViewModel";

  static InteractionsListViewModel keepFieldType;
}
