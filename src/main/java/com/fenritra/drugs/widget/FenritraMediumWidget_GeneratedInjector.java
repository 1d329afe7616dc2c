package com.fenritra.drugs.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects FenritraMediumWidget: the component that holds it
 * implements this interface.
 */
@OriginatingElement(
    topLevelClass = FenritraMediumWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FenritraMediumWidget_GeneratedInjector {
  void injectFenritraMediumWidget(FenritraMediumWidget fenritraMediumWidget);
}
