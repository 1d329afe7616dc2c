/*
 * Holds the class-name string that keys the BindsModule map entry for
 * InteractionResolverLegendViewModel; keepFieldType only references that type.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

public final class InteractionResolverLegendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel";

  static InteractionResolverLegendViewModel keepFieldType;
}
