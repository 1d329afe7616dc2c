package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Returns a plain Retrofit, the same type the drug-search and Fenritra API factories return. The
 * type does not tell them apart, so only which factory is wired decides which Retrofit a consumer
 * gets.
 */
public final class NetworkModule_ProvideDatabaseApiFactory implements Factory {
  private final Provider contextProvider;

  private final Provider okHttpClientProvider;

  private NetworkModule_ProvideDatabaseApiFactory(Provider contextProvider,
      Provider okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideDatabaseApi((Context) contextProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDatabaseApiFactory create(Provider contextProvider,
      Provider okHttpClientProvider) {
    return new NetworkModule_ProvideDatabaseApiFactory(contextProvider, okHttpClientProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Retrofit provideDatabaseApi(Context context, OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideDatabaseApi(context, okHttpClient);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
