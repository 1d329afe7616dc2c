package com.fenritra.drugs.interactions.interactionResolverDrugs;

/**
 * Holds the view model's class name used as a lazy map key.
 */
public final class InteractionDrugsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name. As plain text, a class rename leaves it
   * unchanged.
   */
  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel";

  static InteractionDrugsListViewModel keepFieldType;
}
