/*
 * Supplies a DatabaseApiHostSelectionInterceptor by resolving a Context from its one stored
 * Provider and passing it to NetworkModule.INSTANCE. Instances come only from create, because the
 * constructor is private. get() keeps no result, so each call resolves the Context again and calls
 * the module again. The database OkHttpClient factory takes this interceptor type as its first
 * argument.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.DatabaseApiHostSelectionInterceptor;

public final class NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory implements Factory {
  private final Provider contextProvider;

  private NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseApiHostSelectionInterceptor get() {
    // The cast throws ClassCastException here, at get(), if the wired Provider yields something
    // other than a Context.
    return provideDatabaseApiHostSelectionInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory create(
      Provider contextProvider) {
    return new NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. The module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static DatabaseApiHostSelectionInterceptor provideDatabaseApiHostSelectionInterceptor(
      Context context) {
    DatabaseApiHostSelectionInterceptor interceptor = NetworkModule.INSTANCE.provideDatabaseApiHostSelectionInterceptor(context);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
