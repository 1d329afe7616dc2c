package com.fenritra.drugs.newDrugDetails;

/**
 * Entry point through which Hilt injects NewDrugDetailActivity: the component that holds it
 * implements this interface.
 */
public interface NewDrugDetailActivity_GeneratedInjector {
  void injectNewDrugDetailActivity(NewDrugDetailActivity newDrugDetailActivity);
}
