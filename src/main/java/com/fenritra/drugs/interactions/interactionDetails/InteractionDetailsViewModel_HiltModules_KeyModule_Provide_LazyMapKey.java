package com.fenritra.drugs.interactions.interactionDetails;

/**
 * Holds the view model's class name used as a lazy map key.
 */
public final class InteractionDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InteractionDetailsViewModel keepFieldType;
  /**
   * This string must match the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel";
}
