/*
 * Supplies a FenritraApiHostSelectionInterceptor by resolving a Context from its single Provider
 * and passing it to NetworkModule.INSTANCE. The private constructor leaves create as the only way
 * to build one. No interceptor is kept between calls, so every get() resolves the Context again
 * and calls the module again. The drug-search OkHttpClient factory takes this type as its first
 * argument.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.FenritraApiHostSelectionInterceptor;

public final class NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory implements Factory {
  private final Provider contextProvider;

  private NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraApiHostSelectionInterceptor get() {
    // If the Provider yields anything other than a Context, this cast throws ClassCastException on
    // get().
    return provideFenritraApiHostSelectionInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory create(
      Provider contextProvider) {
    return new NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. The module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static FenritraApiHostSelectionInterceptor provideFenritraApiHostSelectionInterceptor(
      Context context) {
    FenritraApiHostSelectionInterceptor interceptor = NetworkModule.INSTANCE.provideFenritraApiHostSelectionInterceptor(context);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
