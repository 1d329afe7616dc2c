package com.fenritra.drugs.newDrugDetails.drugChanges;

/**
 * generatedComponent() must implement this, or the cast in Hilt_UpdatedSmpcsActivity.inject()
 * throws ClassCastException.
 */
public interface UpdatedSmpcsActivity_GeneratedInjector {
    void injectUpdatedSmpcsActivity(UpdatedSmpcsActivity updatedSmpcsActivity);
}
