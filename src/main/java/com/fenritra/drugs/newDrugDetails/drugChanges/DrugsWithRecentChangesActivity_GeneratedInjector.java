package com.fenritra.drugs.newDrugDetails.drugChanges;

/**
 * generatedComponent() must implement this, or the cast in
 * Hilt_DrugsWithRecentChangesActivity.inject() throws ClassCastException.
 */
public interface DrugsWithRecentChangesActivity_GeneratedInjector {
    void injectDrugsWithRecentChangesActivity(DrugsWithRecentChangesActivity drugsWithRecentChangesActivity);
}
