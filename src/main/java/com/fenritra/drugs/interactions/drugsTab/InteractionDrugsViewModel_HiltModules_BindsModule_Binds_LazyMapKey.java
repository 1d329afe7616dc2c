/*
 * Holds the view model's fully qualified class name as a string key, plus a static field typed
 * with that class.
 */
package com.fenritra.drugs.interactions.drugsTab;

public final class InteractionDrugsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel";

    static InteractionDrugsViewModel keepFieldType;
}
