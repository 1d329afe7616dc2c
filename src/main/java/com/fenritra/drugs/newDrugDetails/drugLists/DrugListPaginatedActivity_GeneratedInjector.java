package com.fenritra.drugs.newDrugDetails.drugLists;

/**
 * Entry point through which Hilt injects DrugListPaginatedActivity: the component that holds it
 * implements this interface.
 */
public interface DrugListPaginatedActivity_GeneratedInjector {
  void injectDrugListPaginatedActivity(DrugListPaginatedActivity drugListPaginatedActivity);
}
