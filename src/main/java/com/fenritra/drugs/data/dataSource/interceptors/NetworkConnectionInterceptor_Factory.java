package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import ma.c_2;

/**
 * Each get() constructs a new NetworkConnectionInterceptor from the provider's Context at that
 * call.
 */
public final class NetworkConnectionInterceptor_Factory implements c_2 {
  private final c_2 contextProvider;

  private NetworkConnectionInterceptor_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // A non-Context value from the provider throws ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  public static NetworkConnectionInterceptor_Factory create(c_2 contextProvider) {
    return new NetworkConnectionInterceptor_Factory(contextProvider);
  }

  public static NetworkConnectionInterceptor newInstance(Context context) {
    return new NetworkConnectionInterceptor(context);
  }
}
