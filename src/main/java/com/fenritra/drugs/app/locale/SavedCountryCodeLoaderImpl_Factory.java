/*
 * Supplies SavedCountryCodeLoaderImpl to Dagger: create keeps a Context provider, and get hands a
 * freshly obtained Context to newInstance, which can also be called directly.
 */
package com.fenritra.drugs.app.locale;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedCountryCodeLoaderImpl_Factory implements Factory<SavedCountryCodeLoaderImpl> {
  private final Provider<Context> contextProvider;

  private SavedCountryCodeLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedCountryCodeLoaderImpl get() {
    // Nothing is cached here, so two get calls yield two separate loaders.
    return newInstance(contextProvider.get());
  }

  public static SavedCountryCodeLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new SavedCountryCodeLoaderImpl_Factory(contextProvider);
  }

  public static SavedCountryCodeLoaderImpl newInstance(Context context) {
    return new SavedCountryCodeLoaderImpl(context);
  }
}
