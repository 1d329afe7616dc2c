package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi;

import ma.c_2;

import retrofit2.Retrofit;

/**
 * Accepts any c_2 that yields a Retrofit. A Retrofit meant for another API passes the cast
 * unnoticed, so the provider chosen in create alone decides what backs this API.
 */
public final class NetworkModule_ProvideDatabaseDownloadApiServiceFactory implements c_2 {
  private final c_2 retrofitProvider;

  private NetworkModule_ProvideDatabaseDownloadApiServiceFactory(c_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DatabaseDownloadApi get() {
    return provideDatabaseDownloadApiService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideDatabaseDownloadApiServiceFactory create(
      c_2 retrofitProvider) {
    return new NetworkModule_ProvideDatabaseDownloadApiServiceFactory(retrofitProvider);
  }

  /**
   * The module's result goes through h6.c_2.c before it is returned.
   */
  public static DatabaseDownloadApi provideDatabaseDownloadApiService(Retrofit retrofit) {
    DatabaseDownloadApi api = NetworkModule.INSTANCE.provideDatabaseDownloadApiService(retrofit);
    h6.c_2.c(api);
    return api;
  }
}
