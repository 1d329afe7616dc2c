package com.fenritra.drugs.di;

import android.content.Context;

import ma.c_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Same return and parameter types as the database and drug-search API factories. Only which
 * providers are wired decides which OkHttpClient ends up behind which Retrofit.
 */
public final class NetworkModule_ProvideFenritraApiFactory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 okHttpClientProvider;

  private NetworkModule_ProvideFenritraApiFactory(c_2 contextProvider,
      c_2 okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideFenritraApi((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiFactory create(
      c_2 contextProvider, c_2 okHttpClientProvider) {
    return new NetworkModule_ProvideFenritraApiFactory(contextProvider, okHttpClientProvider);
  }

  /**
   * The module's result goes through h6.c_2.c before it is returned.
   */
  public static Retrofit provideFenritraApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideFenritraApi(context, okHttpClient);
    h6.c_2.c(retrofit);
    return retrofit;
  }
}
