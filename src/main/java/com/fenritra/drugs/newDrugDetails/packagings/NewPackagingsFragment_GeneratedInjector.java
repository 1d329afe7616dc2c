package com.fenritra.drugs.newDrugDetails.packagings;

/**
 * Entry point through which Hilt injects NewPackagingsFragment: the component that holds it
 * implements this interface.
 */
public interface NewPackagingsFragment_GeneratedInjector {
  void injectNewPackagingsFragment(NewPackagingsFragment newPackagingsFragment);
}
