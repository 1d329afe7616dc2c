/*
 * Builds NetworkConnectionInterceptor objects for Dagger. create() saves a Context provider, and
 * each get() reads it once and passes the Context through newInstance(), yielding a new
 * interceptor per call.
 */
package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkConnectionInterceptor_Factory implements Factory<NetworkConnectionInterceptor> {
  private final Provider contextProvider;

  private NetworkConnectionInterceptor_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // A provider value that is not a Context makes this cast throw ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static NetworkConnectionInterceptor_Factory create(Provider contextProvider) {
    return new NetworkConnectionInterceptor_Factory(contextProvider);
  }

  public static NetworkConnectionInterceptor newInstance(Context context) {
    return new NetworkConnectionInterceptor(context);
  }
}
