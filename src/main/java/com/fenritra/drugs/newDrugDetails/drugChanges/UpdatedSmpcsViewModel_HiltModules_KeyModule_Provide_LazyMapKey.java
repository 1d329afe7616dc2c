/*
 * Keeps the view model's qualified class name as the lazy map key for KeyModule's binding.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

public final class UpdatedSmpcsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static UpdatedSmpcsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsViewModel";
}
