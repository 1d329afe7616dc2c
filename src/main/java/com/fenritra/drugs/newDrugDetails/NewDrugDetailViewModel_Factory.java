/*
 * Builds NewDrugDetailViewModel objects, which take no dependencies, so one shared factory serves
 * every request.
 */
package com.fenritra.drugs.newDrugDetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewDrugDetailViewModel_Factory implements Factory<NewDrugDetailViewModel> {
  @Override
  public NewDrugDetailViewModel get() {
    return newInstance();
  }

  public static NewDrugDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewDrugDetailViewModel newInstance() {
    return new NewDrugDetailViewModel();
  }

  /**
   * INSTANCE is created when the holder is first touched, which is the first create() call.
   */
  public static final class InstanceHolder {
    static final NewDrugDetailViewModel_Factory INSTANCE = new NewDrugDetailViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
