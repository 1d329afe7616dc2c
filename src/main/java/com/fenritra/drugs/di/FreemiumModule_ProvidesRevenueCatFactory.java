/*
 * Supplies the RevenueCat Purchases object from FreemiumModule with no inputs, and fails with a
 * NullPointerException if the module returns null. create() returns a single stateless instance
 * from InstanceHolder.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.revenuecat.purchases.Purchases;

public final class FreemiumModule_ProvidesRevenueCatFactory implements Factory {
  @Override
  public Purchases get() {
    return providesRevenueCat();
  }

  public static FreemiumModule_ProvidesRevenueCatFactory create() {
    // No providers are needed, so every caller shares this one factory object.
    return InstanceHolder.INSTANCE;
  }

  public static Purchases providesRevenueCat() {
    Purchases purchases = FreemiumModule.INSTANCE.providesRevenueCat();
    Preconditions.checkNotNullFromProvides(purchases);
    return purchases;
  }

  public static final class InstanceHolder {
    static final FreemiumModule_ProvidesRevenueCatFactory INSTANCE = new FreemiumModule_ProvidesRevenueCatFactory();

    private InstanceHolder() {
    }
  }
}
