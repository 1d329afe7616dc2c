package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi;

import retrofit2.Retrofit;

/**
 * Accepts any Provider that yields a Retrofit. A Retrofit meant for another API passes the cast
 * unnoticed, so the provider chosen in create alone decides what backs this API.
 */
public final class NetworkModule_ProvideDatabaseDownloadApiServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private NetworkModule_ProvideDatabaseDownloadApiServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DatabaseDownloadApi get() {
    return provideDatabaseDownloadApiService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideDatabaseDownloadApiServiceFactory create(
      Provider retrofitProvider) {
    return new NetworkModule_ProvideDatabaseDownloadApiServiceFactory(retrofitProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DatabaseDownloadApi provideDatabaseDownloadApiService(Retrofit retrofit) {
    DatabaseDownloadApi api = NetworkModule.INSTANCE.provideDatabaseDownloadApiService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
