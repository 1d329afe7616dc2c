package com.fenritra.drugs.interactions.interactionResolverDrugs;

/**
 * Holds the view model's class name used as a lazy map key.
 */
public final class InteractionDrugsListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same text as the binds-module key. Neither string changes when the class is renamed.
   */
  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel";

  static InteractionDrugsListViewModel keepFieldType;
}
