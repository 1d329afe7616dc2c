/*
 * Injects the analyticsUtil field of RestrictionsOfUseBottomSheetFragment. create wraps an
 * AnalyticsUtil provider. injectMembers resolves that provider on each call and hands the result
 * to injectAnalyticsUtil, which writes the field directly.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.internal.Provider;

import dagger.MembersInjector;

import com.fenritra.drugs.utils.AnalyticsUtil;


public final class RestrictionsOfUseBottomSheetFragment_MembersInjector implements MembersInjector {
  private final Provider analyticsUtilProvider;

  /**
   * This untyped overload serves the raw MembersInjector interface. Passing anything other than a
   * RestrictionsOfUseBottomSheetFragment fails the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((RestrictionsOfUseBottomSheetFragment) instance);
  }

  public void injectMembers(RestrictionsOfUseBottomSheetFragment instance) {
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
  }

  private RestrictionsOfUseBottomSheetFragment_MembersInjector(
      Provider analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector create(
      Provider analyticsUtilProvider) {
    return new RestrictionsOfUseBottomSheetFragment_MembersInjector(analyticsUtilProvider);
  }

  public static void injectAnalyticsUtil(RestrictionsOfUseBottomSheetFragment instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
