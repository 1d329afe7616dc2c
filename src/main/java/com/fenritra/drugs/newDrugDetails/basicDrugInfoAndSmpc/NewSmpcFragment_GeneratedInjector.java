package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

/**
 * Entry point through which Hilt injects NewSmpcFragment: the component that holds it
 * implements this interface.
 */
public interface NewSmpcFragment_GeneratedInjector {
  void injectNewSmpcFragment(NewSmpcFragment newSmpcFragment);
}
