package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import aa.a_2;

import com.fenritra.drugs.utils.AnalyticsUtil;

import ma.c_2;

/**
 * Sets fields on a fragment that already exists instead of constructing it.
 */
public final class RestrictionsOfUseBottomSheetFragment_MembersInjector implements a_2 {
  private final c_2 analyticsUtilProvider;

  /**
   * Untyped entry point. Anything but RestrictionsOfUseBottomSheetFragment fails the cast with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((RestrictionsOfUseBottomSheetFragment) instance);
  }

  public void injectMembers(RestrictionsOfUseBottomSheetFragment instance) {
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
  }

  private RestrictionsOfUseBottomSheetFragment_MembersInjector(
      c_2 analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static a_2 create(
      c_2 analyticsUtilProvider) {
    return new RestrictionsOfUseBottomSheetFragment_MembersInjector(analyticsUtilProvider);
  }

  public static void injectAnalyticsUtil(RestrictionsOfUseBottomSheetFragment instance,
      AnalyticsUtil analyticsUtil) {
    // Writes the field directly, so analyticsUtil must stay visible from this package.
    instance.analyticsUtil = analyticsUtil;
  }
}
