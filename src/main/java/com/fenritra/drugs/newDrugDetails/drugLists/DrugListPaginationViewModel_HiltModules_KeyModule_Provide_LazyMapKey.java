/*
 * Same pairing as the binds-module key: a qualified-name string key plus a typed static field that
 * keeps the class referenced.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

public final class DrugListPaginationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static DrugListPaginationViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel";
}
