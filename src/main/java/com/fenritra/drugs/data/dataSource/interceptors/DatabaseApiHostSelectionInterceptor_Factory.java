/*
 * Provides DatabaseApiHostSelectionInterceptor objects to Dagger. create() captures a Context
 * provider, and each get() reads it and builds a new interceptor through newInstance(), so no
 * interceptor is shared between calls.
 */
package com.fenritra.drugs.data.dataSource.interceptors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseApiHostSelectionInterceptor_Factory implements Factory<DatabaseApiHostSelectionInterceptor> {
  private final Provider contextProvider;

  private DatabaseApiHostSelectionInterceptor_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseApiHostSelectionInterceptor get() {
    // The cast throws ClassCastException if the provider returns something other than a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static DatabaseApiHostSelectionInterceptor_Factory create(
      Provider contextProvider) {
    return new DatabaseApiHostSelectionInterceptor_Factory(contextProvider);
  }

  public static DatabaseApiHostSelectionInterceptor newInstance(Context context) {
    return new DatabaseApiHostSelectionInterceptor(context);
  }
}
