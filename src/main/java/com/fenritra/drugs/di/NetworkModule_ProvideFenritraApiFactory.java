/*
 * Builds the Fenritra API Retrofit from a Context and an OkHttpClient, each resolved from its own
 * Provider on every get() and passed through provideFenritraApi to NetworkModule.INSTANCE. Nothing
 * is cached, so each get() calls the module again. Because the result is a plain Retrofit, only
 * the wiring tells it apart from the database and drug-search Retrofits.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFenritraApiFactory implements Factory {
  private final Provider contextProvider;

  private final Provider okHttpClientProvider;

  private NetworkModule_ProvideFenritraApiFactory(Provider contextProvider,
      Provider okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Context is resolved before the OkHttpClient.
    return provideFenritraApi((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiFactory create(
      Provider contextProvider, Provider okHttpClientProvider) {
    return new NetworkModule_ProvideFenritraApiFactory(contextProvider, okHttpClientProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit provideFenritraApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideFenritraApi(context, okHttpClient);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
