/*
 * Exposes the same fully qualified view model class name as a static string key for the key
 * module, next to a field of that view model type.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

public final class InteractionResolverAlternativesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static InteractionResolverAlternativesViewModel keepFieldType;
    public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel";
}
