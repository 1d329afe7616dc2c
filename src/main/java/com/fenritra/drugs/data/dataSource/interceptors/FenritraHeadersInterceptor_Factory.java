/*
 * Hands FenritraHeadersInterceptor objects to Dagger. create() captures a Context provider, get()
 * reads and casts it, and newInstance() runs the constructor, which can also be called directly
 * when a Context is already at hand.
 */
package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A new FenritraHeadersInterceptor is built on every get(), using the Context the provider
 * returns then.
 */
public final class FenritraHeadersInterceptor_Factory implements Factory<FenritraHeadersInterceptor> {
  private final Provider contextProvider;

  private FenritraHeadersInterceptor_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraHeadersInterceptor get() {
    // The raw provider returns Object; if that is not a Context, this cast throws
    // ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static FenritraHeadersInterceptor_Factory create(Provider contextProvider) {
    return new FenritraHeadersInterceptor_Factory(contextProvider);
  }

  public static FenritraHeadersInterceptor newInstance(Context context) {
    return new FenritraHeadersInterceptor(context);
  }
}
