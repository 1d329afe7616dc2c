package com.fenritra.drugs.di;

import android.content.Context;

import ma.c_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Returns a plain Retrofit, the same type the drug-search and Fenritra API factories return. The
 * type does not tell them apart, so only which factory is wired decides which Retrofit a consumer
 * gets.
 */
public final class NetworkModule_ProvideDatabaseApiFactory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 okHttpClientProvider;

  private NetworkModule_ProvideDatabaseApiFactory(c_2 contextProvider,
      c_2 okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideDatabaseApi((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDatabaseApiFactory create(c_2 contextProvider,
      c_2 okHttpClientProvider) {
    return new NetworkModule_ProvideDatabaseApiFactory(contextProvider, okHttpClientProvider);
  }

  /**
   * The module's result goes through h6.c_2.c before it is returned.
   */
  public static Retrofit provideDatabaseApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideDatabaseApi(context, okHttpClient);
    h6.c_2.c(retrofit);
    return retrofit;
  }
}
