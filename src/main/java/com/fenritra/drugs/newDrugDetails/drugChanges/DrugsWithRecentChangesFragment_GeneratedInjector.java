package com.fenritra.drugs.newDrugDetails.drugChanges;

/**
 * generatedComponent() must implement this, or the cast in
 * Hilt_DrugsWithRecentChangesFragment.inject() throws ClassCastException.
 */
public interface DrugsWithRecentChangesFragment_GeneratedInjector {
    void injectDrugsWithRecentChangesFragment(DrugsWithRecentChangesFragment drugsWithRecentChangesFragment);
}
