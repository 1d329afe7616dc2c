/*
 * Holds the legend view model's fully qualified class name as a string key, alongside a field of
 * that type.
 */
package com.fenritra.drugs.interactions.interactionsLegend;

public final class InteractionsLegendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static InteractionsLegendViewModel keepFieldType;
    /**
     * The string equals the fully qualified name of InteractionsLegendViewModel.
     */
    public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel";
}
