package com.fenritra.drugs.newDrugDetails.drugLists.dataSource;

import com.fenritra.drugs.data.DatabaseHelperWrapper;

import ma.c_2;

/**
 * Each get call fetches the DatabaseHelperWrapper from databaseHelperWrapperProvider again and
 * builds a new DrugsLocalDataSource; nothing is cached here.
 */
public final class DrugsLocalDataSource_Factory implements c_2 {
  private final c_2 databaseHelperWrapperProvider;

  private DrugsLocalDataSource_Factory(
      c_2 databaseHelperWrapperProvider) {
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
  }

  @Override
  public DrugsLocalDataSource get() {
    return newInstance((DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
  }

  public static DrugsLocalDataSource_Factory create(
      c_2 databaseHelperWrapperProvider) {
    return new DrugsLocalDataSource_Factory(databaseHelperWrapperProvider);
  }

  public static DrugsLocalDataSource newInstance(DatabaseHelperWrapper databaseHelperWrapper) {
    return new DrugsLocalDataSource(databaseHelperWrapper);
  }
}
