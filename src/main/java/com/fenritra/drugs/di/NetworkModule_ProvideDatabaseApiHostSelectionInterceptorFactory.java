package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.DatabaseApiHostSelectionInterceptor;

import ma.c_2;

/**
 * Holds only the Context source. Each get() resolves it again and calls the module again, so no
 * interceptor is kept between calls.
 */
public final class NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory implements c_2 {
  private final c_2 contextProvider;

  private NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory(
      c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseApiHostSelectionInterceptor get() {
    return provideDatabaseApiHostSelectionInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory create(
      c_2 contextProvider) {
    return new NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. The module's result goes through h6.c_2.c
   * before it is returned.
   */
  public static DatabaseApiHostSelectionInterceptor provideDatabaseApiHostSelectionInterceptor(
      Context context) {
    DatabaseApiHostSelectionInterceptor interceptor = NetworkModule.INSTANCE.provideDatabaseApiHostSelectionInterceptor(context);
    h6.c_2.c(interceptor);
    return interceptor;
  }
}
