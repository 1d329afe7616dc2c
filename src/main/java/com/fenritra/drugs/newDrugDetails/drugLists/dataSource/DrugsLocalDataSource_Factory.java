/*
 * Builds DrugsLocalDataSource instances for Dagger: create stores a provider of
 * DatabaseHelperWrapper, and get asks that provider for a value on every call and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.dataSource;

import dagger.internal.Provider;
import dagger.internal.Factory;

import com.fenritra.drugs.data.DatabaseHelperWrapper;


public final class DrugsLocalDataSource_Factory implements Factory {
  private final Provider databaseHelperWrapperProvider;

  private DrugsLocalDataSource_Factory(
      Provider databaseHelperWrapperProvider) {
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
  }

  @Override
  public DrugsLocalDataSource get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the provider
    // yields anything other than a DatabaseHelperWrapper.
    return newInstance((DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
  }

  public static DrugsLocalDataSource_Factory create(
      Provider databaseHelperWrapperProvider) {
    return new DrugsLocalDataSource_Factory(databaseHelperWrapperProvider);
  }

  public static DrugsLocalDataSource newInstance(DatabaseHelperWrapper databaseHelperWrapper) {
    return new DrugsLocalDataSource(databaseHelperWrapper);
  }
}
