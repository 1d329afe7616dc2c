/*
 * Supplies a LoggingInterceptor by resolving a Context and passing it through
 * provideLoggingInterceptor to NetworkModule.INSTANCE. Both OkHttpClient factories take this type
 * as their last argument. The constructor is private, so create is the only entry point. get()
 * stores no result, so every call reaches the module again.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.LoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory {
  private final Provider contextProvider;

  private NetworkModule_ProvideLoggingInterceptorFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // A Provider that yields something other than a Context fails this cast with
    // ClassCastException.
    return provideLoggingInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(
      Provider contextProvider) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(contextProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LoggingInterceptor provideLoggingInterceptor(Context context) {
    LoggingInterceptor interceptor = NetworkModule.INSTANCE.provideLoggingInterceptor(context);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
