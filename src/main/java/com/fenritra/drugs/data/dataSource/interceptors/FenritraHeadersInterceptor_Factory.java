package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import ma.c_2;

/**
 * A new FenritraHeadersInterceptor is built on every get(), using the Context the provider
 * returns then.
 */
public final class FenritraHeadersInterceptor_Factory implements c_2 {
  private final c_2 contextProvider;

  private FenritraHeadersInterceptor_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraHeadersInterceptor get() {
    // A provider result of the wrong type fails this cast.
    return newInstance((Context) contextProvider.get());
  }

  public static FenritraHeadersInterceptor_Factory create(c_2 contextProvider) {
    return new FenritraHeadersInterceptor_Factory(contextProvider);
  }

  public static FenritraHeadersInterceptor newInstance(Context context) {
    return new FenritraHeadersInterceptor(context);
  }
}
