/*
 * Holds the view model's fully qualified class name as the lazy map key for BindsModule's binding.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

public final class UpdatedSmpcsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    static UpdatedSmpcsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsViewModel";
}
