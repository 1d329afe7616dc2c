package com.tools.library.activities;

/**
 * Entry point through which Hilt injects PDFViewerActivity: the component that holds it
 * implements this interface.
 */
public interface PDFViewerActivity_GeneratedInjector {
  void injectPDFViewerActivity(PDFViewerActivity pDFViewerActivity);
}
