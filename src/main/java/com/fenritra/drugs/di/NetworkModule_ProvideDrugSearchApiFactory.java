package com.fenritra.drugs.di;

import android.content.Context;

import ma.c_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Same return and parameter types as the database and Fenritra API factories. An OkHttpClient
 * built for another API passes the cast here without complaint.
 */
public final class NetworkModule_ProvideDrugSearchApiFactory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 okHttpClientProvider;

  private NetworkModule_ProvideDrugSearchApiFactory(c_2 contextProvider,
      c_2 okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideDrugSearchApi((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDrugSearchApiFactory create(
      c_2 contextProvider, c_2 okHttpClientProvider) {
    return new NetworkModule_ProvideDrugSearchApiFactory(contextProvider, okHttpClientProvider);
  }

  /**
   * The module's result goes through h6.c_2.c before it is returned.
   */
  public static Retrofit provideDrugSearchApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideDrugSearchApi(context, okHttpClient);
    h6.c_2.c(retrofit);
    return retrofit;
  }
}
