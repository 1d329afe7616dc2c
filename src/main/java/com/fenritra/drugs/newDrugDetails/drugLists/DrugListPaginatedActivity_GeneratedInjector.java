package com.fenritra.drugs.newDrugDetails.drugLists;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects DrugListPaginatedActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = DrugListPaginatedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DrugListPaginatedActivity_GeneratedInjector {
  void injectDrugListPaginatedActivity(DrugListPaginatedActivity drugListPaginatedActivity);
}
