/*
 * Keeps the view model's qualified class name as a string map key; the typed static field keeps
 * the class referenced.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

public final class DrugListPaginationViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    static DrugListPaginationViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel";
}
