package com.fenritra.drugs.newDrugDetails.drugChanges;

/**
 * generatedComponent() must implement this, or the cast in Hilt_UpdatedSmpcsFragment.inject()
 * throws ClassCastException.
 */
public interface UpdatedSmpcsFragment_GeneratedInjector {
    void injectUpdatedSmpcsFragment(UpdatedSmpcsFragment updatedSmpcsFragment);
}
