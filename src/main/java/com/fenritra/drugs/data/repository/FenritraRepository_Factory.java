/*
 * Dagger factory with one provider: get pulls the FenritraApi from it and builds a
 * FenritraRepository through newInstance, the same path direct callers use.
 */
package com.fenritra.drugs.data.repository;

import com.fenritra.drugs.data.dataSource.FenritraApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FenritraRepository_Factory implements Factory<FenritraRepository> {
    private final Provider fenritraApiProvider;

    private FenritraRepository_Factory(Provider provider) {
        this.fenritraApiProvider = provider;
    }

    public static FenritraRepository_Factory create(Provider provider) {
        return new FenritraRepository_Factory(provider);
    }

    public static FenritraRepository newInstance(FenritraApi fenritraApi) {
        return new FenritraRepository(fenritraApi);
    }

    /**
     * Builds a new FenritraRepository on every call from whatever the API dependency returns at
     * that moment.
     */
    @Override
    public FenritraRepository get() {
        // A ClassCastException results if the provider returns anything other than a FenritraApi.
        return newInstance((FenritraApi) this.fenritraApiProvider.get());
    }
}
