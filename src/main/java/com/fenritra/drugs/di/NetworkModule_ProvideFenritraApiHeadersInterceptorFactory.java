package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.FenritraHeadersInterceptor;

/**
 * Both OkHttpClient factories take a FenritraHeadersInterceptor of this type. This class keeps no
 * interceptor between get() calls.
 */
public final class NetworkModule_ProvideFenritraApiHeadersInterceptorFactory implements Factory {
  private final Provider contextProvider;

  private NetworkModule_ProvideFenritraApiHeadersInterceptorFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenritraHeadersInterceptor get() {
    return provideFenritraApiHeadersInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiHeadersInterceptorFactory create(
      Provider contextProvider) {
    return new NetworkModule_ProvideFenritraApiHeadersInterceptorFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. The module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static FenritraHeadersInterceptor provideFenritraApiHeadersInterceptor(
      Context context) {
    FenritraHeadersInterceptor interceptor = NetworkModule.INSTANCE.provideFenritraApiHeadersInterceptor(context);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
