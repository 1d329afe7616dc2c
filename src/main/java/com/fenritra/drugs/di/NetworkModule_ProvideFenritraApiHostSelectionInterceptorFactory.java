package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.FenritraApiHostSelectionInterceptor;

import ma.c_2;

/**
 * Its type matches the first parameter of the drug-search OkHttpClient factory. The database
 * client factory expects DatabaseApiHostSelectionInterceptor in that slot instead.
 */
public final class NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory implements c_2 {
  private final c_2 contextProvider;

  private NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory(
      c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraApiHostSelectionInterceptor get() {
    return provideFenritraApiHostSelectionInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory create(
      c_2 contextProvider) {
    return new NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. The module's result goes through h6.c_2.c
   * before it is returned.
   */
  public static FenritraApiHostSelectionInterceptor provideFenritraApiHostSelectionInterceptor(
      Context context) {
    FenritraApiHostSelectionInterceptor interceptor = NetworkModule.INSTANCE.provideFenritraApiHostSelectionInterceptor(context);
    h6.c_2.c(interceptor);
    return interceptor;
  }
}
