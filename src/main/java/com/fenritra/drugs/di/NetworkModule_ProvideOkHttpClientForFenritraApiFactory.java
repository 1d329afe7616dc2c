package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.data.dataSource.interceptors.LoggingInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.FenritraHeadersInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.NetworkConnectionInterceptor;
import com.fenritra.drugs.data.dataSource.interceptors.TimeoutInterceptor;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient for the Fenritra API from five interceptors. Each interceptor is read
 * through its own field's get() every time this class's get() runs, and nothing is cached here.
 */
public final class NetworkModule_ProvideOkHttpClientForFenritraApiFactory implements Factory {
    private final Provider loggingInterceptorProvider;
    private final Provider fenritraApiHostSelectionInterceptorProvider;
    private final Provider fenritraHeadersInterceptorProvider;
    private final Provider networkConnectionInterceptorProvider;
    private final Provider timeoutInterceptorProvider;

    /**
     * All five parameters share the type Provider, so the compiler cannot catch two passed in swapped
     * order. Keep the order identical in create, this constructor and get(); it differs from the
     * field declaration order.
     */
    private NetworkModule_ProvideOkHttpClientForFenritraApiFactory(Provider fenritraApiHostSelectionInterceptorProvider, Provider fenritraHeadersInterceptorProvider, Provider networkConnectionInterceptorProvider, Provider timeoutInterceptorProvider, Provider loggingInterceptorProvider) {
        this.fenritraApiHostSelectionInterceptorProvider = fenritraApiHostSelectionInterceptorProvider;
        this.fenritraHeadersInterceptorProvider = fenritraHeadersInterceptorProvider;
        this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
        this.timeoutInterceptorProvider = timeoutInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public static NetworkModule_ProvideOkHttpClientForFenritraApiFactory create(Provider fenritraApiHostSelectionInterceptorProvider, Provider fenritraHeadersInterceptorProvider, Provider networkConnectionInterceptorProvider, Provider timeoutInterceptorProvider, Provider loggingInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientForFenritraApiFactory(fenritraApiHostSelectionInterceptorProvider, fenritraHeadersInterceptorProvider, networkConnectionInterceptorProvider, timeoutInterceptorProvider, loggingInterceptorProvider);
    }

    /**
     * Static so that already-resolved interceptors can be turned into a client without an
     * instance. The client passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OkHttpClient provideOkHttpClientForFenritraApi(FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor, FenritraHeadersInterceptor fenritraHeadersInterceptor, NetworkConnectionInterceptor networkConnectionInterceptor, TimeoutInterceptor timeoutInterceptor, LoggingInterceptor loggingInterceptor) {
        OkHttpClient provideOkHttpClientForFenritraApi = NetworkModule.INSTANCE.provideOkHttpClientForFenritraApi(fenritraApiHostSelectionInterceptor, fenritraHeadersInterceptor, networkConnectionInterceptor, timeoutInterceptor, loggingInterceptor);
        Preconditions.checkNotNullFromProvides(provideOkHttpClientForFenritraApi);
        return provideOkHttpClientForFenritraApi;
    }

    @Override // dagger.internal.Factory
    public OkHttpClient get() {
        // Java evaluates arguments left to right, so the interceptors are resolved in this order.
        // A field supplying another type makes its cast throw ClassCastException here.
        return provideOkHttpClientForFenritraApi((FenritraApiHostSelectionInterceptor) this.fenritraApiHostSelectionInterceptorProvider.get(), (FenritraHeadersInterceptor) this.fenritraHeadersInterceptorProvider.get(), (NetworkConnectionInterceptor) this.networkConnectionInterceptorProvider.get(), (TimeoutInterceptor) this.timeoutInterceptorProvider.get(), (LoggingInterceptor) this.loggingInterceptorProvider.get());
    }
}
