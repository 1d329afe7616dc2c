package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Same return and parameter types as the database and Fenritra API factories. An OkHttpClient
 * built for another API passes the cast here without complaint.
 */
public final class NetworkModule_ProvideDrugSearchApiFactory implements Factory {
  private final Provider contextProvider;

  private final Provider okHttpClientProvider;

  private NetworkModule_ProvideDrugSearchApiFactory(Provider contextProvider,
      Provider okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideDrugSearchApi((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDrugSearchApiFactory create(
      Provider contextProvider, Provider okHttpClientProvider) {
    return new NetworkModule_ProvideDrugSearchApiFactory(contextProvider, okHttpClientProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit provideDrugSearchApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideDrugSearchApi(context, okHttpClient);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
