package com.fenritra.drugs.newDrugDetails.drugChanges;

public final class DrugsWithUpdatedSmpcsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * This must carry the same class name as the BindsModule key and follow any rename of the view
     * model.
     */
    public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithUpdatedSmpcsViewModel";

    // Keeps a typed reference to the view model class
    static DrugsWithUpdatedSmpcsViewModel keepFieldType;
}
