/*
 * Holds the view model's class name as a string and a static field of its type, the same content
 * as the binds-module key class.
 */
package com.fenritra.drugs.interactions.drugsTab;

public final class InteractionDrugsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel";

    static InteractionDrugsViewModel keepFieldType;
}
