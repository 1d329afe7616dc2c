/*
 * Produces GetIcdSearchByImage for Dagger from a FenritraApi and a coroutine dispatcher. Each
 * get() resolves both providers and passes them through newInstance() to the constructor, so every
 * call yields a new instance.
 */
package com.fenritra.drugs.useCases;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.data.dataSource.FenritraApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetIcdSearchByImage_Factory implements Factory<GetIcdSearchByImage> {
    private final Provider fenritraApiProvider;
    private final Provider ioDispatcherProvider;

    @Override
    public GetIcdSearchByImage get() {
        // Both providers are queried on every call, so whether the API and the dispatcher are
        // shared is up to the providers.
        return newInstance((FenritraApi) this.fenritraApiProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * The first provider yields the FenritraApi and the second the dispatcher. A swap fails at
     * the casts in get().
     */
    private GetIcdSearchByImage_Factory(Provider provider, Provider provider2) {
        this.fenritraApiProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static GetIcdSearchByImage_Factory create(Provider provider, Provider provider2) {
        return new GetIcdSearchByImage_Factory(provider, provider2);
    }

    /**
     * Constructs directly from values, skipping the providers.
     */
    public static GetIcdSearchByImage newInstance(FenritraApi fenritraApi, CoroutineDispatcher coroutineDispatcher) {
        return new GetIcdSearchByImage(fenritraApi, coroutineDispatcher);
    }
}
