package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.FenritraHeadersInterceptor;

import ma.c_2;

/**
 * Both OkHttpClient factories take a FenritraHeadersInterceptor of this type. This class keeps no
 * interceptor between get() calls.
 */
public final class NetworkModule_ProvideFenritraApiHeadersInterceptorFactory implements c_2 {
  private final c_2 contextProvider;

  private NetworkModule_ProvideFenritraApiHeadersInterceptorFactory(
      c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraHeadersInterceptor get() {
    return provideFenritraApiHeadersInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiHeadersInterceptorFactory create(
      c_2 contextProvider) {
    return new NetworkModule_ProvideFenritraApiHeadersInterceptorFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. The module's result goes through h6.c_2.c
   * before it is returned.
   */
  public static FenritraHeadersInterceptor provideFenritraApiHeadersInterceptor(
      Context context) {
    FenritraHeadersInterceptor interceptor = NetworkModule.INSTANCE.provideFenritraApiHeadersInterceptor(context);
    h6.c_2.c(interceptor);
    return interceptor;
  }
}
