package com.fenritra.drugs.newDrugDetails.drugChanges;

public final class DrugsWithUpdatedSmpcsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * This holds the view model's fully qualified class name. It must change whenever that class
     * is renamed or moved.
     */
    public static String lazyClassKeyName = "com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithUpdatedSmpcsViewModel";

    // Keeps a typed reference to the view model class
    static DrugsWithUpdatedSmpcsViewModel keepFieldType;
}
