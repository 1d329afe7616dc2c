/*
 * Supplies CountryCodeLoaderImpl instances to Dagger: create wraps a Context provider, and each
 * get call pulls a Context from it and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.fenritra.drugs.app.locale;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountryCodeLoaderImpl_Factory implements Factory<CountryCodeLoaderImpl> {
  private final Provider<Context> contextProvider;

  private CountryCodeLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodeLoaderImpl get() {
    // Each call builds a new loader, because nothing in this class caches the result.
    return newInstance(contextProvider.get());
  }

  public static CountryCodeLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new CountryCodeLoaderImpl_Factory(contextProvider);
  }

  public static CountryCodeLoaderImpl newInstance(Context context) {
    return new CountryCodeLoaderImpl(context);
  }
}
