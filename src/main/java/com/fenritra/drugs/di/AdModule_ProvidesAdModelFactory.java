/*
 * Supplies AdModel through one shared, stateless factory. create() returns the holder's single
 * instance, and get() goes through the static providesAdModel, which calls the module's static
 * INSTANCE and rejects a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.model.impl.AdModel;

public final class AdModule_ProvidesAdModelFactory implements Factory<AdModel> {
  @Override
  public AdModel get() {
    return providesAdModel();
  }

  public static AdModule_ProvidesAdModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdModel providesAdModel() {
    AdModel model = AdModule.INSTANCE.providesAdModel();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first touched, which happens on the first create() call.
     */
    static final AdModule_ProvidesAdModelFactory INSTANCE = new AdModule_ProvidesAdModelFactory();

    private InstanceHolder() {}
  }
}
