package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.NetworkConnectionInterceptor;

import ma.c_2;

/**
 * Each get() resolves the Context again and calls the module again, so no
 * NetworkConnectionInterceptor is held here.
 */
public final class NetworkModule_ProvideNetworkConnectionInterceptorFactory implements c_2 {
  private final c_2 contextProvider;

  private NetworkModule_ProvideNetworkConnectionInterceptorFactory(
      c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    return provideNetworkConnectionInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkConnectionInterceptorFactory create(
      c_2 contextProvider) {
    return new NetworkModule_ProvideNetworkConnectionInterceptorFactory(contextProvider);
  }

  /**
   * The module's result goes through h6.c_2.c before it is returned.
   */
  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(
      Context context) {
    NetworkConnectionInterceptor interceptor = NetworkModule.INSTANCE.provideNetworkConnectionInterceptor(context);
    h6.c_2.c(interceptor);
    return interceptor;
  }
}
