package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

/**
 * Entry point through which Hilt injects NewBasicDrugInfoFragment: the component that holds it
 * implements this interface.
 */
public interface NewBasicDrugInfoFragment_GeneratedInjector {
  void injectNewBasicDrugInfoFragment(NewBasicDrugInfoFragment newBasicDrugInfoFragment);
}
