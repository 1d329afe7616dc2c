package com.fenritra.drugs.newDrugDetails.parallels;

import android.content.Context;

import com.fenritra.drugs.utils.CountryManager;

import ma.c_2;

/**
 * Builds a new PerCountryParallelsInfoImpl on each get call from the current Context and
 * CountryManager.
 */
public final class PerCountryParallelsInfoImpl_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 countryManagerProvider;

  private PerCountryParallelsInfoImpl_Factory(c_2 contextProvider,
      c_2 countryManagerProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryParallelsInfoImpl get() {
    // contextProvider must yield a Context and countryManagerProvider a CountryManager, or the
    // casts throw ClassCastException.
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get());
  }

  public static PerCountryParallelsInfoImpl_Factory create(c_2 contextProvider,
      c_2 countryManagerProvider) {
    return new PerCountryParallelsInfoImpl_Factory(contextProvider, countryManagerProvider);
  }

  public static PerCountryParallelsInfoImpl newInstance(Context context,
      CountryManager countryManager) {
    return new PerCountryParallelsInfoImpl(context, countryManager);
  }
}
