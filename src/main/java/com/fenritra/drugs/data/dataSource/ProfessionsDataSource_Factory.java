package com.fenritra.drugs.data.dataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() yields a fresh ProfessionsDataSource, with the FenritraApi provider read once per
 * call.
 */
public final class ProfessionsDataSource_Factory implements Factory<ProfessionsDataSource> {
  private final Provider fenritraProvider;

  private ProfessionsDataSource_Factory(Provider fenritraProvider) {
    this.fenritraProvider = fenritraProvider;
  }

  @Override
  public ProfessionsDataSource get() {
    // This cast fails with ClassCastException if the provider returns a non-FenritraApi value.
    return newInstance((FenritraApi) fenritraProvider.get());
  }

  public static ProfessionsDataSource_Factory create(Provider fenritraProvider) {
    return new ProfessionsDataSource_Factory(fenritraProvider);
  }

  public static ProfessionsDataSource newInstance(FenritraApi fenritra) {
    return new ProfessionsDataSource(fenritra);
  }
}
