/*
 * Supplies RegionLoaderImpl to Dagger by taking a Context from the stored provider on each get
 * call and passing it to newInstance, which calls the constructor.
 */
package com.fenritra.drugs.app.locale;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegionLoaderImpl_Factory implements Factory<RegionLoaderImpl> {
  private final Provider<Context> contextProvider;

  private RegionLoaderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionLoaderImpl get() {
    // A new loader is built per call, using whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static RegionLoaderImpl_Factory create(Provider<Context> contextProvider) {
    return new RegionLoaderImpl_Factory(contextProvider);
  }

  public static RegionLoaderImpl newInstance(Context context) {
    return new RegionLoaderImpl(context);
  }
}
