package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dataSource.FenritraApi;

import retrofit2.Retrofit;

/**
 * Accepts any Provider that yields a Retrofit, so nothing here checks that it is the Fenritra API's
 * Retrofit rather than another one.
 */
public final class NetworkModule_ProvideFenritraApiServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private NetworkModule_ProvideFenritraApiServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FenritraApi get() {
    return provideFenritraApiService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiServiceFactory create(
      Provider retrofitProvider) {
    return new NetworkModule_ProvideFenritraApiServiceFactory(retrofitProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FenritraApi provideFenritraApiService(Retrofit retrofit) {
    FenritraApi api = NetworkModule.INSTANCE.provideFenritraApiService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
