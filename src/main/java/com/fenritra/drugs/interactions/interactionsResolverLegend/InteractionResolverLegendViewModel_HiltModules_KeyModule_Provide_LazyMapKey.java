/*
 * Holds the class-name string that keys the KeyModule entry for
 * InteractionResolverLegendViewModel; it equals the BindsModule key string for that type.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

public final class InteractionResolverLegendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel";

  static InteractionResolverLegendViewModel keepFieldType;
}
