/*
 * Supplies the TimeoutInterceptor that NetworkModule builds from a Context. get() resolves the
 * context field and hands it to the static method, which returns whatever NetworkModule.INSTANCE
 * produces once it passes a null check.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.TimeoutInterceptor;

public final class NetworkModule_ProvideTimeoutInterceptorFactory implements Factory {
    private final Provider contextProvider;

    private NetworkModule_ProvideTimeoutInterceptorFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideTimeoutInterceptorFactory create(Provider contextProvider) {
        return new NetworkModule_ProvideTimeoutInterceptorFactory(contextProvider);
    }

    /**
     * Callable without a factory instance when a Context is already resolved. If the module
     * returns null, checkNotNullFromProvides throws a NullPointerException instead of returning
     * it.
     */
    public static TimeoutInterceptor provideTimeoutInterceptor(Context context) {
        TimeoutInterceptor provideTimeoutInterceptor = NetworkModule.INSTANCE.provideTimeoutInterceptor(context);
        Preconditions.checkNotNullFromProvides(provideTimeoutInterceptor);
        return provideTimeoutInterceptor;
    }

    @Override // dagger.internal.Factory
    public TimeoutInterceptor get() {
        return provideTimeoutInterceptor((Context) this.contextProvider.get());
    }
}
