/*
 * Injects an AnalyticsUtil into a FenritraMediumWidget that already exists, fetching the value
 * from the provider at the moment of injection.
 */
package com.fenritra.drugs.widget;


import dagger.internal.Provider;
import dagger.MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;


/**
 * Sets analyticsUtil on an already constructed FenritraMediumWidget instead of creating the
 * widget.
 */
public final class FenritraMediumWidget_MembersInjector implements MembersInjector {
  /**
   * This provider is queried again on every injectMembers call, so whether widgets share one
   * AnalyticsUtil depends on the provider's own scoping.
   */
  private final Provider analyticsUtilProvider;

  private FenritraMediumWidget_MembersInjector(Provider analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector create(
      Provider analyticsUtilProvider) {
    return new FenritraMediumWidget_MembersInjector(analyticsUtilProvider);
  }

  /**
   * Throws ClassCastException unless the instance is a FenritraMediumWidget.
   */
  public void injectMembers(Object instance) {
    injectMembers((FenritraMediumWidget) instance);
  }

  public void injectMembers(FenritraMediumWidget instance) {
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
  }

  public static void injectAnalyticsUtil(FenritraMediumWidget instance,
      AnalyticsUtil analyticsUtil) {
    // Writes the field directly, so the widget's analyticsUtil is unset until injection runs.
    instance.analyticsUtil = analyticsUtil;
  }
}
