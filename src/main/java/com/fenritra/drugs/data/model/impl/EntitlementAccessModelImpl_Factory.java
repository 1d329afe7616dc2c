/*
 * Dagger factory for EntitlementAccessModelImpl, which needs no dependencies. create always
 * returns one shared factory from InstanceHolder, while get builds a fresh model on every call.
 */
package com.fenritra.drugs.data.model.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntitlementAccessModelImpl_Factory implements Factory<EntitlementAccessModelImpl> {
  @Override
  public EntitlementAccessModelImpl get() {
    return newInstance();
  }

  public static EntitlementAccessModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntitlementAccessModelImpl newInstance() {
    return new EntitlementAccessModelImpl();
  }

  // The holder is initialized on first access, which creates the shared factory lazily and once.
  public static final class InstanceHolder {
    static final EntitlementAccessModelImpl_Factory INSTANCE = new EntitlementAccessModelImpl_Factory();

    private InstanceHolder() {
    }
  }
}
