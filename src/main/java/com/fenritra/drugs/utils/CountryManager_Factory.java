/*
 * Supplies CountryManager objects through Dagger's Factory interface: each get() call fetches a
 * Context from the wrapped provider and builds a new CountryManager with it via newInstance.
 */
package com.fenritra.drugs.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountryManager_Factory implements Factory<CountryManager> {
  private final Provider contextProvider;

  @Override
  public CountryManager get() {
    // The raw Provider type makes this cast necessary; a value that is not a Context fails here
    // with ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  private  CountryManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CountryManager_Factory create(Provider contextProvider) {
    return new CountryManager_Factory(contextProvider);
  }

  public static CountryManager newInstance(Context context) {
    return new CountryManager(context);
  }
}
