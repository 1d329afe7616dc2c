package com.tools.library.activities.tools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects ToolActivity: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = ToolActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ToolActivity_GeneratedInjector {
  void injectToolActivity(ToolActivity toolActivity);
}
