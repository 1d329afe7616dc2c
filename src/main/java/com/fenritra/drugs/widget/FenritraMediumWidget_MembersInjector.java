package com.fenritra.drugs.widget;

import aa.a_2;

import com.fenritra.drugs.utils.AnalyticsUtil;

import ma.c_2;

/**
 * Sets analyticsUtil on an already constructed FenritraMediumWidget instead of creating the
 * widget.
 */
public final class FenritraMediumWidget_MembersInjector implements a_2 {
  private final c_2 analyticsUtilProvider;

  private FenritraMediumWidget_MembersInjector(c_2 analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static a_2 create(
      c_2 analyticsUtilProvider) {
    return new FenritraMediumWidget_MembersInjector(analyticsUtilProvider);
  }

  /**
   * Throws ClassCastException unless the instance is a FenritraMediumWidget.
   */
  public void injectMembers(Object instance) {
    injectMembers((FenritraMediumWidget) instance);
  }

  public void injectMembers(FenritraMediumWidget instance) {
    // The provider is asked on every call, so each injection does its own lookup.
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
  }

  public static void injectAnalyticsUtil(FenritraMediumWidget instance,
      AnalyticsUtil analyticsUtil) {
    // Writes the field directly, so analyticsUtil must not become private.
    instance.analyticsUtil = analyticsUtil;
  }
}
