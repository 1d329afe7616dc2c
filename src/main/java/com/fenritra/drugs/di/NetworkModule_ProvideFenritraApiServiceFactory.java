package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dataSource.FenritraApi;

import ma.c_2;

import retrofit2.Retrofit;

/**
 * Accepts any c_2 that yields a Retrofit, so nothing here checks that it is the Fenritra API's
 * Retrofit rather than another one.
 */
public final class NetworkModule_ProvideFenritraApiServiceFactory implements c_2 {
  private final c_2 retrofitProvider;

  private NetworkModule_ProvideFenritraApiServiceFactory(c_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FenritraApi get() {
    return provideFenritraApiService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideFenritraApiServiceFactory create(
      c_2 retrofitProvider) {
    return new NetworkModule_ProvideFenritraApiServiceFactory(retrofitProvider);
  }

  /**
   * The module's result goes through h6.c_2.c before it is returned.
   */
  public static FenritraApi provideFenritraApiService(Retrofit retrofit) {
    FenritraApi api = NetworkModule.INSTANCE.provideFenritraApiService(retrofit);
    h6.c_2.c(api);
    return api;
  }
}
