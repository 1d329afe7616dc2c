package com.fenritra.drugs.di;

import android.content.Context;

import com.fenritra.drugs.data.dataSource.interceptors.TimeoutInterceptor;

import ma.c_2;

/**
 * Supplies a TimeoutInterceptor built from a Context. Every get() reads the field and calls the
 * module again, so this class never hands out a cached instance.
 */
public final class NetworkModule_ProvideTimeoutInterceptorFactory implements c_2 {
    private final c_2 contextProvider;

    private NetworkModule_ProvideTimeoutInterceptorFactory(c_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideTimeoutInterceptorFactory create(c_2 contextProvider) {
        return new NetworkModule_ProvideTimeoutInterceptorFactory(contextProvider);
    }

    public static TimeoutInterceptor provideTimeoutInterceptor(Context context) {
        TimeoutInterceptor provideTimeoutInterceptor = NetworkModule.INSTANCE.provideTimeoutInterceptor(context);
        h6.c_2.c(provideTimeoutInterceptor);
        return provideTimeoutInterceptor;
    }

    @Override // ma.c_2
    public TimeoutInterceptor get() {
        return provideTimeoutInterceptor((Context) this.contextProvider.get());
    }
}
