/*
 * Assigns an IToolsAnalyticsManager to PDFViewerActivity's analyticsService field: create wraps
 * the provider, and every injectMembers call takes a new value from it before writing the field.
 */
package com.tools.library.activities;

import dagger.MembersInjector;

import com.tools.library.app.analytics.IToolsAnalyticsManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PDFViewerActivity_MembersInjector implements MembersInjector {
  private final Provider analyticsServiceProvider;

  private PDFViewerActivity_MembersInjector(
      Provider analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector create(
      Provider analyticsServiceProvider) {
    return new PDFViewerActivity_MembersInjector(analyticsServiceProvider);}


  @Override
  public void injectMembers(Object instance) {
    // The Object overload casts to PDFViewerActivity; passing any other type throws
    // ClassCastException.
    injectMembers((PDFViewerActivity) instance);
  }

  public void injectMembers(PDFViewerActivity instance) {
    injectAnalyticsService(instance, (IToolsAnalyticsManager) analyticsServiceProvider.get());
  }

  // Static entry point that skips the provider, letting callers supply the analytics manager
  // directly.
  public static void injectAnalyticsService(PDFViewerActivity instance,
      IToolsAnalyticsManager analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
