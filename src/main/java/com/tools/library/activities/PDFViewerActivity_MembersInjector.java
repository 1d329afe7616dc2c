package com.tools.library.activities;

import aa.a_2;

import com.tools.library.app.analytics.IToolsAnalyticsManager;

import ma.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PDFViewerActivity_MembersInjector implements a_2 {
  private final c_2 analyticsServiceProvider;

  private PDFViewerActivity_MembersInjector(
      c_2 analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static a_2 create(
      c_2 analyticsServiceProvider) {
    return new PDFViewerActivity_MembersInjector(analyticsServiceProvider);}


  @Override
  public void injectMembers(Object instance) {
    // Anything other than a PDFViewerActivity throws ClassCastException.
    injectMembers((PDFViewerActivity) instance);
  }

  public void injectMembers(PDFViewerActivity instance) {
    // The provider is queried on every injection, not once per injector.
    injectAnalyticsService(instance, (IToolsAnalyticsManager) analyticsServiceProvider.get());
  }

  // Sets the field directly, so analyticsService must stay reachable from this package.
  public static void injectAnalyticsService(PDFViewerActivity instance,
      IToolsAnalyticsManager analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
