package com.fenritra.drugs.newDrugDetails.drugLists;

/**
 * Entry point through which Hilt injects DrugListPaginatedFragment: the component that holds it
 * implements this interface.
 */
public interface DrugListPaginatedFragment_GeneratedInjector {
  void injectDrugListPaginatedFragment(DrugListPaginatedFragment drugListPaginatedFragment);
}
