package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import ma.c_2;

/**
 * get() returns a new TimeoutInterceptor each call, built from the provider's current Context.
 */
public final class TimeoutInterceptor_Factory implements c_2 {
  private final c_2 contextProvider;

  private TimeoutInterceptor_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeoutInterceptor get() {
    // The cast throws ClassCastException on a non-Context provider result.
    return newInstance((Context) contextProvider.get());
  }

  public static TimeoutInterceptor_Factory create(c_2 contextProvider) {
    return new TimeoutInterceptor_Factory(contextProvider);
  }

  public static TimeoutInterceptor newInstance(Context context) {
    return new TimeoutInterceptor(context);
  }
}
