/*
 * Assembles the database API's OkHttpClient from four interceptors. Each interceptor is drawn from
 * its own Provider when get() runs and handed to NetworkModule.INSTANCE in a fixed order: host
 * selection, headers, timeout, logging. The four providers are set once, through create and the
 * private constructor, and are never replaced. No client is kept, so every get() resolves all four
 * interceptors again and calls the module again. The database Retrofit factory takes an
 * OkHttpClient as its second argument.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dataSource.interceptors.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.LoggingInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.FenritraHeadersInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.TimeoutInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientForDatabaseApiFactory implements Factory {
  /**
   * First argument to the module; get() casts its value to DatabaseApiHostSelectionInterceptor.
   */
  private final Provider databaseApiHostSelectionInterceptorProvider;

  private final Provider fenritraHeadersInterceptorProvider;

  private final Provider timeoutInterceptorProvider;

  private final Provider loggingInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientForDatabaseApiFactory(
      Provider databaseApiHostSelectionInterceptorProvider,
      Provider fenritraHeadersInterceptorProvider,
      Provider timeoutInterceptorProvider,
      Provider loggingInterceptorProvider) {
    this.databaseApiHostSelectionInterceptorProvider = databaseApiHostSelectionInterceptorProvider;
    this.fenritraHeadersInterceptorProvider = fenritraHeadersInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved left to right. All four fields share the raw type Provider, so
    // one wired into the wrong slot is caught only here, where its cast throws ClassCastException.
    return provideOkHttpClientForDatabaseApi((DatabaseApiHostSelectionInterceptor) databaseApiHostSelectionInterceptorProvider.get(), (FenritraHeadersInterceptor) fenritraHeadersInterceptorProvider.get(), (TimeoutInterceptor) timeoutInterceptorProvider.get(), (LoggingInterceptor) loggingInterceptorProvider.get());
  }

  /**
   * All four parameters are raw Provider, so swapping two of them still compiles and fails only
   * when get() casts.
   */
  public static NetworkModule_ProvideOkHttpClientForDatabaseApiFactory create(
      Provider databaseApiHostSelectionInterceptorProvider,
      Provider fenritraHeadersInterceptorProvider,
      Provider timeoutInterceptorProvider,
      Provider loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientForDatabaseApiFactory(databaseApiHostSelectionInterceptorProvider, fenritraHeadersInterceptorProvider, timeoutInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Takes the same headers, timeout and logging types as the drug-search client. Only the first
   * parameter differs: DatabaseApiHostSelectionInterceptor here,
   * FenritraApiHostSelectionInterceptor there. The result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static OkHttpClient provideOkHttpClientForDatabaseApi(
      DatabaseApiHostSelectionInterceptor databaseApiHostSelectionInterceptor,
      FenritraHeadersInterceptor fenritraHeadersInterceptor,
      TimeoutInterceptor timeoutInterceptor, LoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientForDatabaseApi(databaseApiHostSelectionInterceptor, fenritraHeadersInterceptor, timeoutInterceptor, loggingInterceptor);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
