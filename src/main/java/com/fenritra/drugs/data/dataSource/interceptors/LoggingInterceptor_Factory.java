/*
 * Supplies LoggingInterceptor objects for Dagger. Each get() reads the Context provider saved by
 * create() and passes it to newInstance(), so every call returns a new interceptor with nothing
 * cached.
 */
package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoggingInterceptor_Factory implements Factory<LoggingInterceptor> {
  private final Provider contextProvider;

  private LoggingInterceptor_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // The cast fails with ClassCastException on a value that is not a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static LoggingInterceptor_Factory create(Provider contextProvider) {
    return new LoggingInterceptor_Factory(contextProvider);
  }

  public static LoggingInterceptor newInstance(Context context) {
    return new LoggingInterceptor(context);
  }
}
