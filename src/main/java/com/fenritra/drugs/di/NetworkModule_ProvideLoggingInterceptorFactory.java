package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.LoggingInterceptor;

import ma.c_2;

/**
 * Holds only the Context source. Each get() asks it again and calls the module again, so no
 * LoggingInterceptor is kept here.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements c_2 {
  private final c_2 contextProvider;

  private NetworkModule_ProvideLoggingInterceptorFactory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggingInterceptor get() {
    return provideLoggingInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(
      c_2 contextProvider) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(contextProvider);
  }

  /**
   * The module's result goes through h6.c_2.c before it is returned.
   */
  public static LoggingInterceptor provideLoggingInterceptor(Context context) {
    LoggingInterceptor interceptor = NetworkModule.INSTANCE.provideLoggingInterceptor(context);
    h6.c_2.c(interceptor);
    return interceptor;
  }
}
