package com.fenritra.drugs.interactions.interactionResolver;

/**
 * Holds the view model's class name used as a lazy map key.
 */
public final class InteractionResolverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InteractionResolverViewModel keepFieldType;
  /**
   * This string must match the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel";
}
