/*
 * Supplies the EntitlementAccessModel, which needs no inputs, by asking FreemiumModule for it and
 * rejecting null. Because the factory holds no state, create() hands out one shared instance from
 * InstanceHolder instead of building a new one.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.model.EntitlementAccessModel;

public final class FreemiumModule_ProvidesEntitlementAccessFactory implements Factory {
  @Override
  public EntitlementAccessModel get() {
    return providesEntitlementAccess();
  }

  public static FreemiumModule_ProvidesEntitlementAccessFactory create() {
    // Every call returns the same object, which is built when InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static EntitlementAccessModel providesEntitlementAccess() {
    EntitlementAccessModel model = FreemiumModule.INSTANCE.providesEntitlementAccess();
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  public static final class InstanceHolder {
    static final FreemiumModule_ProvidesEntitlementAccessFactory INSTANCE = new FreemiumModule_ProvidesEntitlementAccessFactory();

    private InstanceHolder() {
    }
  }
}
