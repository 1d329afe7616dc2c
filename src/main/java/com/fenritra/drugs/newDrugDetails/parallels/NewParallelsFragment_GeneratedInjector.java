package com.fenritra.drugs.newDrugDetails.parallels;

/**
 * Entry point through which Hilt injects NewParallelsFragment: the component that holds it
 * implements this interface.
 */
public interface NewParallelsFragment_GeneratedInjector {
  void injectNewParallelsFragment(NewParallelsFragment newParallelsFragment);
}
