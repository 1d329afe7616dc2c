/*
 * Declares the entry point Hilt installs in the activity component.
 * Hilt_UpdatedSmpcsActivity.inject casts its generated component to this interface to inject the
 * activity.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdatedSmpcsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdatedSmpcsActivity_GeneratedInjector {
    void injectUpdatedSmpcsActivity(UpdatedSmpcsActivity updatedSmpcsActivity);
}
