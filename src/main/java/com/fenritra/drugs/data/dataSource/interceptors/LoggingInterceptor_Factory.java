package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import ma.c_2;

/**
 * get() creates a new LoggingInterceptor per call from the provider's current Context.
 */
public final class LoggingInterceptor_Factory implements c_2 {
  private final c_2 contextProvider;

  private LoggingInterceptor_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // A non-Context provider result throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static LoggingInterceptor_Factory create(c_2 contextProvider) {
    return new LoggingInterceptor_Factory(contextProvider);
  }

  public static LoggingInterceptor newInstance(Context context) {
    return new LoggingInterceptor(context);
  }
}
