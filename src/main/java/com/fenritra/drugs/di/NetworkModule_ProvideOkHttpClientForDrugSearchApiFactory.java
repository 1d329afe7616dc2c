/*
 * Assembles the drug-search API's OkHttpClient from four interceptors. get() resolves each one
 * from its own Provider and passes them to NetworkModule.INSTANCE in the order host selection,
 * headers, timeout, logging. The providers are fixed when create calls the private constructor and
 * are not changed afterwards. The factory caches nothing, so each get() resolves all four again
 * and makes a fresh module call. The drug-search Retrofit factory takes an OkHttpClient as its
 * second argument.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dataSource.interceptors.LoggingInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.FenritraHeadersInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.TimeoutInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory implements Factory {
  /**
   * Supplies the module's first argument, which get() casts to
   * FenritraApiHostSelectionInterceptor.
   */
  private final Provider fenritraApiHostSelectionInterceptorProvider;

  private final Provider fenritraHeadersInterceptorProvider;

  private final Provider timeoutInterceptorProvider;

  private final Provider loggingInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory(
      Provider fenritraApiHostSelectionInterceptorProvider,
      Provider fenritraHeadersInterceptorProvider,
      Provider timeoutInterceptorProvider,
      Provider loggingInterceptorProvider) {
    this.fenritraApiHostSelectionInterceptorProvider = fenritraApiHostSelectionInterceptorProvider;
    this.fenritraHeadersInterceptorProvider = fenritraHeadersInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the host-selection interceptor is resolved first
    // and logging last. A provider placed in the wrong slot throws ClassCastException here,
    // because the fields' raw Provider type lets any value through until this cast.
    return provideOkHttpClientForDrugSearchApi((FenritraApiHostSelectionInterceptor) fenritraApiHostSelectionInterceptorProvider.get(), (FenritraHeadersInterceptor) fenritraHeadersInterceptorProvider.get(), (TimeoutInterceptor) timeoutInterceptorProvider.get(), (LoggingInterceptor) loggingInterceptorProvider.get());
  }

  /**
   * Every parameter is a raw Provider, so the compiler accepts the four in any order. A mix-up
   * shows only when get() performs its casts.
   */
  public static NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory create(
      Provider fenritraApiHostSelectionInterceptorProvider,
      Provider fenritraHeadersInterceptorProvider,
      Provider timeoutInterceptorProvider,
      Provider loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientForDrugSearchApiFactory(fenritraApiHostSelectionInterceptorProvider, fenritraHeadersInterceptorProvider, timeoutInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Takes the same headers, timeout and logging types as the database client. Only the first
   * parameter differs: FenritraApiHostSelectionInterceptor here,
   * DatabaseApiHostSelectionInterceptor there. The result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static OkHttpClient provideOkHttpClientForDrugSearchApi(
      FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor,
      FenritraHeadersInterceptor fenritraHeadersInterceptor,
      TimeoutInterceptor timeoutInterceptor, LoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientForDrugSearchApi(fenritraApiHostSelectionInterceptor, fenritraHeadersInterceptor, timeoutInterceptor, loggingInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
