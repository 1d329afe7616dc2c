/*
 * Declares the entry point Hilt installs in the activity component.
 * Hilt_DrugsWithRecentChangesActivity.inject casts its generated component to this interface to
 * fill the activity's injected members.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrugsWithRecentChangesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DrugsWithRecentChangesActivity_GeneratedInjector {
    void injectDrugsWithRecentChangesActivity(DrugsWithRecentChangesActivity drugsWithRecentChangesActivity);
}
