package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import android.content.Context;

import com.fenritra.drugs.utils.CountryManager;

import ma.c_2;

/**
 * Builds PerCountryRestrictionsofUseInfoImpl. Context and CountryManager are read at each get(),
 * and each call returns a new instance.
 */
public final class PerCountryRestrictionsofUseInfoImpl_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 countryManagerProvider;

  @Override
  public PerCountryRestrictionsofUseInfoImpl get() {
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get());
  }

  private PerCountryRestrictionsofUseInfoImpl_Factory(c_2 contextProvider,
      c_2 countryManagerProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  /**
   * Only stores the sources; nothing is fetched until get().
   */
  public static PerCountryRestrictionsofUseInfoImpl_Factory create(
      c_2 contextProvider, c_2 countryManagerProvider) {
    return new PerCountryRestrictionsofUseInfoImpl_Factory(contextProvider, countryManagerProvider);
  }

  public static PerCountryRestrictionsofUseInfoImpl newInstance(Context context,
      CountryManager countryManager) {
    return new PerCountryRestrictionsofUseInfoImpl(context, countryManager);
  }
}
