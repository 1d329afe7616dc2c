package com.fenritra.drugs.data.dataSource;

import ma.c_2;

/**
 * Each get() yields a fresh ProfessionsDataSource, with the FenritraApi provider read once per
 * call.
 */
public final class ProfessionsDataSource_Factory implements c_2 {
  private final c_2 fenritraProvider;

  private ProfessionsDataSource_Factory(c_2 fenritraProvider) {
    this.fenritraProvider = fenritraProvider;
  }

  @Override
  public ProfessionsDataSource get() {
    // This cast fails with ClassCastException if the provider returns a non-FenritraApi value.
    return newInstance((FenritraApi) fenritraProvider.get());
  }

  public static ProfessionsDataSource_Factory create(c_2 fenritraProvider) {
    return new ProfessionsDataSource_Factory(fenritraProvider);
  }

  public static ProfessionsDataSource newInstance(FenritraApi fenritra) {
    return new ProfessionsDataSource(fenritra);
  }
}
