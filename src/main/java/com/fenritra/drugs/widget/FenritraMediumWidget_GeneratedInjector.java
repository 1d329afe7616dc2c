package com.fenritra.drugs.widget;

/**
 * Entry point through which Hilt injects FenritraMediumWidget: the component that holds it
 * implements this interface.
 */
public interface FenritraMediumWidget_GeneratedInjector {
  void injectFenritraMediumWidget(FenritraMediumWidget fenritraMediumWidget);
}
