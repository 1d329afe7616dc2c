/*
 * Holds the view model's fully qualified class name as a string key, next to a static field of
 * that type.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

public final class InteractionResolverSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static InteractionResolverSearchViewModel keepFieldType;
    /**
     * The string equals the fully qualified name of InteractionResolverSearchViewModel in this
     * package.
     */
    public static String lazyClassKeyName = "com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel";
}
