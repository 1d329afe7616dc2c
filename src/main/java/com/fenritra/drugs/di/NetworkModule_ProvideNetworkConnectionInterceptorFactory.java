/*
 * Supplies a NetworkConnectionInterceptor by resolving a Context from its one Provider and passing
 * it to NetworkModule.INSTANCE through provideNetworkConnectionInterceptor. Only create can build
 * an instance, since the constructor is private. The factory holds no interceptor, so each get()
 * resolves the Context again and calls the module again.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.NetworkConnectionInterceptor;

public final class NetworkModule_ProvideNetworkConnectionInterceptorFactory implements Factory {
  private final Provider contextProvider;

  private NetworkModule_ProvideNetworkConnectionInterceptorFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // The cast throws ClassCastException at this call if the wired Provider yields something other
    // than a Context.
    return provideNetworkConnectionInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkConnectionInterceptorFactory create(
      Provider contextProvider) {
    return new NetworkModule_ProvideNetworkConnectionInterceptorFactory(contextProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(
      Context context) {
    NetworkConnectionInterceptor interceptor = NetworkModule.INSTANCE.provideNetworkConnectionInterceptor(context);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
