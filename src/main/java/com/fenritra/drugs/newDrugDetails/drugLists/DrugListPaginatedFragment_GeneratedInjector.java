package com.fenritra.drugs.newDrugDetails.drugLists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects DrugListPaginatedFragment: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = DrugListPaginatedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrugListPaginatedFragment_GeneratedInjector {
  void injectDrugListPaginatedFragment(DrugListPaginatedFragment drugListPaginatedFragment);
}
