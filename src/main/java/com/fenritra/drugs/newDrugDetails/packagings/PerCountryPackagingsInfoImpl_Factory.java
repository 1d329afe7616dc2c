package com.fenritra.drugs.newDrugDetails.packagings;

import android.content.Context;

import com.fenritra.drugs.utils.CountryManager;

import ma.c_2;

/**
 * Builds a new PerCountryPackagingsInfoImpl on each get call from the current Context and
 * CountryManager.
 */
public final class PerCountryPackagingsInfoImpl_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 countryManagerProvider;

  private PerCountryPackagingsInfoImpl_Factory(c_2 contextProvider,
      c_2 countryManagerProvider) {
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryPackagingsInfoImpl get() {
    // contextProvider must yield a Context and countryManagerProvider a CountryManager, or the
    // casts throw ClassCastException.
    return newInstance((Context) contextProvider.get(), (CountryManager) countryManagerProvider.get());
  }

  public static PerCountryPackagingsInfoImpl_Factory create(c_2 contextProvider,
      c_2 countryManagerProvider) {
    return new PerCountryPackagingsInfoImpl_Factory(contextProvider, countryManagerProvider);
  }

  public static PerCountryPackagingsInfoImpl newInstance(Context context,
      CountryManager countryManager) {
    return new PerCountryPackagingsInfoImpl(context, countryManager);
  }
}
