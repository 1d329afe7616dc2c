/*
 * Declares the entry point Hilt installs in the fragment component.
 * Hilt_UpdatedSmpcsFragment.inject casts its generated component to this interface to inject the
 * fragment.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdatedSmpcsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdatedSmpcsFragment_GeneratedInjector {
    void injectUpdatedSmpcsFragment(UpdatedSmpcsFragment updatedSmpcsFragment);
}
