package com.fenritra.drugs.newDrugDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects NewDrugDetailActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = NewDrugDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewDrugDetailActivity_GeneratedInjector {
  void injectNewDrugDetailActivity(NewDrugDetailActivity newDrugDetailActivity);
}
