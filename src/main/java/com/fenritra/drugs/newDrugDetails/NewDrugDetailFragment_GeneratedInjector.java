package com.fenritra.drugs.newDrugDetails;

/**
 * Entry point through which Hilt injects NewDrugDetailFragment: the component that holds it
 * implements this interface.
 */
public interface NewDrugDetailFragment_GeneratedInjector {
  void injectNewDrugDetailFragment(NewDrugDetailFragment newDrugDetailFragment);
}
