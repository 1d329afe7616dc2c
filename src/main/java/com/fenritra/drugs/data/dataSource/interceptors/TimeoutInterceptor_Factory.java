/*
 * Provides TimeoutInterceptor objects to Dagger. get() reads the Context provider kept by create()
 * and passes it to newInstance(), so each call builds a separate interceptor.
 */
package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeoutInterceptor_Factory implements Factory<TimeoutInterceptor> {
  private final Provider contextProvider;

  private TimeoutInterceptor_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeoutInterceptor get() {
    // Throws ClassCastException if the provider returns anything but a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static TimeoutInterceptor_Factory create(Provider contextProvider) {
    return new TimeoutInterceptor_Factory(contextProvider);
  }

  public static TimeoutInterceptor newInstance(Context context) {
    return new TimeoutInterceptor(context);
  }
}
